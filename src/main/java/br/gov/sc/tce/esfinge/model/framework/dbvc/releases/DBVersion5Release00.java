/*
 * Upgrades an existing database by one fixed step, as a DBVersionControlBO subclass whose
 * getVersion reports the label held in VERSAO. All the work sits in executePatch. It sends a long,
 * unbranched sequence of SQL text to the DAO returned by the inherited getDBVersionControlDAO,
 * mostly one statement per call, with a few grouped through addBatch and closed by
 * executeBatchNoSQLException. The statements recreate and reseed several lookup tables, add and
 * retype columns on business tables, rewrite error-message rows, and load reference rows for
 * revenue specifications and report compositions. The database is the only shared state, so
 * statement order carries meaning: tables and rows created early are what later foreign keys and
 * column copies rely on.
 */
package br.gov.sc.tce.esfinge.model.framework.dbvc.releases;

import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeBusinessException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.model.framework.dbvc.DBVersionControlBO;

/**
 * Holds no instance state of its own beyond what the superclass keeps. Each instance is built for
 * one session identifier and carries the whole upgrade as hard-coded SQL inside executePatch.
 * Changing the upgrade therefore means editing statement text and its order rather than any data
 * structure.
 */
public class DBVersion5Release00 extends DBVersionControlBO
{

	/**
	 * Label returned by getVersion. Being a public static constant, it can also be read without
	 * building an instance.
	 */
	public static final String VERSAO = "5.00";
	
	/**
	 * Passes the session identifier straight to the DBVersionControlBO constructor and does
	 * nothing else. This class adds no setup of its own before executePatch can run.
	 */
	public DBVersion5Release00(String sessionID) 
	{
		super(sessionID);
	}
	
	/**
	 * Returns VERSAO, so every instance reports the same fixed label whatever session it was built
	 * with.
	 */
	public String getVersion()
	{
		return VERSAO;
	}

	/**
	 * Runs the whole upgrade as straight-line calls in source order, with no conditionals or
	 * loops, and declares only SfingeHibernateException and SfingeBusinessException. Blocks depend
	 * on one another. TipoCausaInvalidez is created, and TipoEsfera and ModalidadeAposentadoria
	 * receive rows, before the columns and foreign keys near the bottom that point at them. The
	 * ProcessoLicitatorio and NUMEROCID swaps each rename, add, copy and drop in that order.
	 * Moving a statement across those boundaries changes what exists when it runs.
	 */
	@Override
	public void executePatch() throws SfingeHibernateException,
			SfingeBusinessException
	{
		 //Atualização de NaturezaArquivoTexto
		 this.getDBVersionControlDAO().executeQueryNoSQLException("DROP TABLE NaturezaArquivoTexto;");
		 // Recreates NaturezaArquivoTexto right after the DROP above, so the CREATE does not meet
		 // an existing table of the same name. The drop also discards every row the table held,
		 // which is why the rows are seeded again below. The table keeps two keys: IDENTIFICADOR
		 // is the primary key and CodigoNaturezaArquivoTexto must be unique, so two rows may not
		 // share either value.
		 this.getDBVersionControlDAO().executeQueryNoSQLException("CREATE CACHED TABLE NaturezaArquivoTexto (IDENTIFICADOR INTEGER NOT NULL PRIMARY KEY,CodigoNaturezaArquivoTexto  INTEGER NOT NULL,DescricaoNaturezaArquivoTexto  VARCHAR(100) NOT NULL, DataAtivacao DATE NOT NULL, DataDesativacao DATE, CONSTRAINT UQ_NaturezaArquivoTexto UNIQUE(CodigoNaturezaArquivoTexto));");
		 // Adds an ascending index on the primary-key column, named with the IDX_ID_ prefix plus
		 // the table name. The ContaBancaria block later in this method drops and recreates its
		 // own index by a name of this same pattern.
		 this.getDBVersionControlDAO().executeQueryNoSQLException("CREATE INDEX IDX_ID_NaturezaArquivoTexto ON NaturezaArquivoTexto (IDENTIFICADOR ASC);");
		
		 // Seed rows are positional, so the five values map in order to IDENTIFICADOR,
		 // CodigoNaturezaArquivoTexto, DescricaoNaturezaArquivoTexto, DataAtivacao and
		 // DataDesativacao, as declared in the CREATE above. Adding a column to that CREATE would
		 // leave each of these inserts supplying one value too few. Because the table was just
		 // recreated empty, none of these keys can meet an existing row.
		 this.getDBVersionControlDAO().executeQueryNoSQLException("insert into NaturezaArquivoTexto values (1,1,'Ata de sessão pública (Habilitação e Proposta Técnica e Proposta de Preços)','2009-01-01','2050-12-29');");
		 this.getDBVersionControlDAO().executeQueryNoSQLException("insert into NaturezaArquivoTexto values (2,2,'Documento de julgamento de Recurso (Habilitação e Proposta Técnica e Proposta de Preços)','2009-01-01','2050-12-29');");
		 this.getDBVersionControlDAO().executeQueryNoSQLException("insert into NaturezaArquivoTexto values (3,3,'Ata de julgamento da impugnação de edital','2009-01-01','2050-12-29');");
		 this.getDBVersionControlDAO().executeQueryNoSQLException("insert into NaturezaArquivoTexto values (4,4,'Ato de adjudicação do Procedimento Licitatório','2009-01-01','2050-12-29');");
		 this.getDBVersionControlDAO().executeQueryNoSQLException("insert into NaturezaArquivoTexto values (5,5,'Ato de homologação do Procedimento Licitatório','2009-01-01','2050-12-29');");
		 this.getDBVersionControlDAO().executeQueryNoSQLException("insert into NaturezaArquivoTexto values (6,6,'Planilha de custo/orçamentária','2009-01-01','2050-12-29');");
		 this.getDBVersionControlDAO().executeQueryNoSQLException("insert into NaturezaArquivoTexto values (7,7,'Ata de Registro de Preços','2009-01-01','2050-12-29');");
		 // Identifier and code are separate columns and need not match: this row takes identifier
		 // 9 but code 99, and no row takes identifier 8. A lookup by code finds it under 99, while
		 // a lookup by primary key finds it under 9.
		 this.getDBVersionControlDAO().executeQueryNoSQLException("insert into NaturezaArquivoTexto values (9,99,'Outros','2009-01-01','2050-12-29');");
		
		 //Atualização de Tipo Comissão Equipe de Apoio
		 this.getDBVersionControlDAO().executeQueryNoSQLException("DROP TABLE TipoComissaoEquipeApoio;");
		 // Rebuilt the same way as NaturezaArquivoTexto. The DROP above clears the old table and
		 // its rows. This CREATE gives the table the same five-column shape, with a primary key on
		 // IDENTIFICADOR and a unique constraint on the code column.
		 this.getDBVersionControlDAO().executeQueryNoSQLException("CREATE CACHED TABLE TipoComissaoEquipeApoio (IDENTIFICADOR INTEGER NOT NULL PRIMARY KEY,CodigoTipoComissaoEquipeApoio  INTEGER NOT NULL,DescricaoTipoComissaoEquipeApoio  VARCHAR(100) NOT NULL, DataAtivacao DATE NOT NULL, DataDesativacao DATE, CONSTRAINT UQ_TipoComissaoEquipeApoio UNIQUE(CodigoTipoComissaoEquipeApoio));");
		 // Index on the key column, named with the same IDX_ID_ prefix as the other rebuilt lookup
		 // tables in this method.
		 this.getDBVersionControlDAO().executeQueryNoSQLException("CREATE INDEX IDX_ID_TipoComissaoEquipeApoio ON TipoComissaoEquipeApoio (IDENTIFICADOR ASC);");
		
		 // Three seed rows follow, each with identifier equal to its code, 1 to 3. The description
		 // is the third positional value, as in the CREATE column list above.
		 this.getDBVersionControlDAO().executeQueryNoSQLException("insert into TipoComissaoEquipeApoio values (1,1,'Comissão Permanente','2009-01-01','2050-12-29');");
		 this.getDBVersionControlDAO().executeQueryNoSQLException("insert into TipoComissaoEquipeApoio values (2,2,'Comissão Especial','2009-01-01','2050-12-29');");
		 this.getDBVersionControlDAO().executeQueryNoSQLException("insert into TipoComissaoEquipeApoio values (3,3,'Equipe de Apoio','2009-01-01','2050-12-29');");
		
		 
		 //Atualização da Coluna Tipo Comissão Equipe Apoio na Tabela Comissão Licitação
		 this.getDBVersionControlDAO().executeQueryNoSQLException("ALTER TABLE ComissaoLicitacao DROP COLUMN identificadorTipoComissaoEquipeApoio;");
		 // Re-adds the column dropped on the previous line as an INTEGER with no default. Every
		 // existing ComissaoLicitacao row therefore ends this pair holding NULL there, whatever
		 // value it had before. No foreign key from this column to TipoComissaoEquipeApoio is
		 // declared anywhere in this method.
		 this.getDBVersionControlDAO().executeQueryNoSQLException("ALTER TABLE ComissaoLicitacao ADD COLUMN identificadorTipoComissaoEquipeApoio INTEGER NULL;");
		 
		 //Campos "identificadorConvenioSuperior" e "numeroEmpenho" na Tabela Convênio
		 this.getDBVersionControlDAO().addBatch("ALTER TABLE Convenio ADD COLUMN identificadorConvenioSuperior INTEGER NULL;");
		 // Both Convenio columns are handed to addBatch rather than sent one at a time. They form
		 // one group that is closed by the executeBatchNoSQLException call on the next line.
		 this.getDBVersionControlDAO().addBatch("ALTER TABLE Convenio ADD COLUMN numeroEmpenho VARCHAR(100) NULL;");
		 // Closes the Convenio group. Each addBatch group in this method is followed by its own
		 // executeBatchNoSQLException call before any further executeQueryNoSQLException
		 // statement. This means no queued statement sits behind a later single statement.
		 this.getDBVersionControlDAO().executeBatchNoSQLException();
		 
		 //Campo "numeroEmpenho" na Tabela Contrato
		 this.getDBVersionControlDAO().addBatch("ALTER TABLE Contrato ADD COLUMN numeroEmpenho VARCHAR(100) NULL;");
		 // A batch of one: Contrato gets a single nullable numeroEmpenho column of the same
		 // VARCHAR(100) type that Convenio just received.
		 this.getDBVersionControlDAO().executeBatchNoSQLException();
		 
		 //Campo "identificadorTipoTextoJuridico" na Tabela PensaoMorte e a coluna Data
		 this.getDBVersionControlDAO().addBatch("ALTER TABLE PensaoMorte ADD COLUMN identificadorTipoTextoJuridico INTEGER NULL;");
		 // Second PensaoMorte column in this group. Both columns are nullable and nothing in this
		 // method writes them, so existing PensaoMorte rows hold NULL in each after the batch
		 // runs.
		 this.getDBVersionControlDAO().addBatch("ALTER TABLE PensaoMorte ADD COLUMN dataDoAto DATE NULL;");
		 this.getDBVersionControlDAO().executeBatchNoSQLException();
		 
		 //Campos novos na Tabela BeneficiarioPensao
		 this.getDBVersionControlDAO().addBatch("ALTER TABLE BeneficiarioPensao ADD COLUMN numeroCPF BIGINT NULL;");
		 // Seven BeneficiarioPensao columns are queued as one group. All of them are nullable, so
		 // the ALTERs succeed on a table that already has rows. Values for two of them are written
		 // by the UPDATE after the batch.
		 this.getDBVersionControlDAO().addBatch("ALTER TABLE BeneficiarioPensao ADD COLUMN dataNascimento DATE NULL;");
		 this.getDBVersionControlDAO().addBatch("ALTER TABLE BeneficiarioPensao ADD COLUMN identificadorTipoDependenciaEconomica INTEGER NULL;");
		 this.getDBVersionControlDAO().addBatch("ALTER TABLE BeneficiarioPensao ADD COLUMN comprovacaoDependenciaEconomica VARCHAR(50) NULL;");
		 this.getDBVersionControlDAO().addBatch("ALTER TABLE BeneficiarioPensao ADD COLUMN indicativoOutrasPensoes BOOLEAN NULL;");
		 this.getDBVersionControlDAO().addBatch("ALTER TABLE BeneficiarioPensao ADD COLUMN descricaoOutrasPensoes VARCHAR(100) NULL;");
		 this.getDBVersionControlDAO().addBatch("ALTER TABLE BeneficiarioPensao ADD COLUMN nomeFontePagadoraOutraPensao VARCHAR(100) NULL;");
		 // Must run before the UPDATE below, which writes numeroCPF and indicativoOutrasPensoes;
		 // if that UPDATE ran first, those columns would not yet exist.
		 this.getDBVersionControlDAO().executeBatchNoSQLException();
		 
		 //Algumas Correções Pontuais
		 this.getDBVersionControlDAO().executeQueryNoSQLException("UPDATE BeneficiarioPensao SET numeroCPF = 0, indicativoOutrasPensoes = false;");
		 // Updates a message by its identifier. If no row has identifier 51258, the UPDATE changes
		 // zero rows and nothing signals it at the SQL level.
		 this.getDBVersionControlDAO().executeQueryNoSQLException("UPDATE MENSAGEMERRO SET MENSAGEM = 'Aguarde versão do e-Sfinge para 2010.' WHERE IDENTIFICADOR = 51258;");
		 this.getDBVersionControlDAO().executeQueryNoSQLException("UPDATE MENSAGEMERRO SET MENSAGEM = 'Pacote Gerado com sucesso. Competência atual bloqueada. Aguarde versão do e-Sfinge para 2010.' WHERE IDENTIFICADOR = 22149;");		 
		 // Removes five messages whose identifiers are inserted again a few statements below with
		 // new text. Deleting first means each of these identifiers ends with exactly the row
		 // given below, rather than meeting an existing row under the same identifier. An
		 // identifier that is absent is simply skipped by the delete.
		 this.getDBVersionControlDAO().executeQueryNoSQLException("delete from  mensagemerro where IDENTIFICADOR in (27050,23201,2751,1676,51338);");
		 // Text rewrite for an existing message, keyed by identifier like the two updates above
		 // it.
		 this.getDBVersionControlDAO().executeQueryNoSQLException("update mensagemerro set mensagem = 'Data da Interposição deve ser menor ou igual a Data do Julgamento da Impugnação.' where IDENTIFICADOR = 2019;");
		 
		 // Unlike the positional seed inserts elsewhere in this method, these inserts name their
		 // columns, so they keep working if mensagemerro's column order changes. CATEGORIA is 4,
		 // SEVERIDADE is 3 and ACAO is null in every insert of this block.
		 this.getDBVersionControlDAO().executeQueryNoSQLException("INSERT INTO mensagemerro (IDENTIFICADOR, CATEGORIA, SEVERIDADE, MENSAGEM, ACAO) VALUES (27050, 4, 3, 'Comissão ou equipe já cadastrada.', null);");
		 this.getDBVersionControlDAO().executeQueryNoSQLException("INSERT INTO mensagemerro (IDENTIFICADOR, CATEGORIA, SEVERIDADE, MENSAGEM, ACAO) VALUES (23201, 4, 3, 'Tipo de Comissão ou Equipe inválida.', null);");
		 this.getDBVersionControlDAO().executeQueryNoSQLException("INSERT INTO mensagemerro (IDENTIFICADOR, CATEGORIA, SEVERIDADE, MENSAGEM, ACAO) VALUES (2751, 4, 3, 'Tipo de Comissão ou Equipe obrigatória.', null);");
		 this.getDBVersionControlDAO().executeQueryNoSQLException("INSERT INTO mensagemerro (IDENTIFICADOR, CATEGORIA, SEVERIDADE, MENSAGEM, ACAO) VALUES (1676, 4, 3, 'Convênio Superior inexistente ou inválido.', null);");
		 this.getDBVersionControlDAO().executeQueryNoSQLException("INSERT INTO mensagemerro (IDENTIFICADOR, CATEGORIA, SEVERIDADE, MENSAGEM, ACAO) VALUES (51338, 4, 3, 'Campo Natureza do Arquivo Texto obrigatório.', null);");
		 // From 51339 on, the identifiers are not cleared by the delete above. Each appears once
		 // in this block, in a run from 51339 to 51402, so inserting one that already exists in
		 // the table would meet its existing row.
		 this.getDBVersionControlDAO().executeQueryNoSQLException("INSERT INTO mensagemerro (IDENTIFICADOR, CATEGORIA, SEVERIDADE, MENSAGEM, ACAO) VALUES (51339, 4, 3, 'Campo Valor Total Previsto obrigatório.', null);");		 		 
		 // An update placed between the inserts. It rewrites the text for identifier 6002 and
		 // neither depends on nor affects the surrounding inserts.
		 this.getDBVersionControlDAO().executeQueryNoSQLException("update mensagemerro set mensagem = 'Número do CPF não informado ou Inválido.' where IDENTIFICADOR = 6002;");
		 // Carries the same text as 51339; the two stay separate rows because they differ in
		 // identifier.
		 this.getDBVersionControlDAO().executeQueryNoSQLException("INSERT INTO mensagemerro (IDENTIFICADOR, CATEGORIA, SEVERIDADE, MENSAGEM, ACAO) VALUES (51340, 4, 3, 'Campo Valor Total Previsto obrigatório.', null);");
		 this.getDBVersionControlDAO().executeQueryNoSQLException("INSERT INTO mensagemerro (IDENTIFICADOR, CATEGORIA, SEVERIDADE, MENSAGEM, ACAO) VALUES (51341, 4, 3, 'Campo data de abertura do certame obrigatório.', null);");
		 // The conta bancária messages occupy 51342 to 51351 in this run. Inside that range sits
		 // one message about convênios, 51349.
		 this.getDBVersionControlDAO().executeQueryNoSQLException("INSERT INTO mensagemerro (IDENTIFICADOR, CATEGORIA, SEVERIDADE, MENSAGEM, ACAO) VALUES (51342, 4, 3, 'Conta bancária já cadastrada.', null);");
		 this.getDBVersionControlDAO().executeQueryNoSQLException("INSERT INTO mensagemerro (IDENTIFICADOR, CATEGORIA, SEVERIDADE, MENSAGEM, ACAO) VALUES (51343, 4, 3, 'Conta bancária cadastrada com sucesso.', null);");
		 this.getDBVersionControlDAO().executeQueryNoSQLException("INSERT INTO mensagemerro (IDENTIFICADOR, CATEGORIA, SEVERIDADE, MENSAGEM, ACAO) VALUES (51344, 4, 3, 'Conta bancária alterada com sucesso.', null);");
		 this.getDBVersionControlDAO().executeQueryNoSQLException("INSERT INTO mensagemerro (IDENTIFICADOR, CATEGORIA, SEVERIDADE, MENSAGEM, ACAO) VALUES (51345, 4, 3, 'Conta bancária excluída com sucesso.', null);");
		 this.getDBVersionControlDAO().executeQueryNoSQLException("INSERT INTO mensagemerro (IDENTIFICADOR, CATEGORIA, SEVERIDADE, MENSAGEM, ACAO) VALUES (51346, 4, 3, 'Tipo Conta Bancária inválido.', null);");
		 this.getDBVersionControlDAO().executeQueryNoSQLException("INSERT INTO mensagemerro (IDENTIFICADOR, CATEGORIA, SEVERIDADE, MENSAGEM, ACAO) VALUES (51347, 4, 3, 'Banco inválido.', null);");
		 this.getDBVersionControlDAO().executeQueryNoSQLException("INSERT INTO mensagemerro (IDENTIFICADOR, CATEGORIA, SEVERIDADE, MENSAGEM, ACAO) VALUES (51348, 4, 3, 'Agência Bancária inválida.', null);");
		 this.getDBVersionControlDAO().executeQueryNoSQLException("INSERT INTO mensagemerro (IDENTIFICADOR, CATEGORIA, SEVERIDADE, MENSAGEM, ACAO) VALUES (51349, 4, 3, 'Não foi possivel excluir este convênio , pois existem outros convênios associados ao mesmo.', null);");
		 this.getDBVersionControlDAO().executeQueryNoSQLException("INSERT INTO mensagemerro (IDENTIFICADOR, CATEGORIA, SEVERIDADE, MENSAGEM, ACAO) VALUES (51350, 4, 3, 'Erro na carga dos campos da Conta Bancaria.', null);");
		 this.getDBVersionControlDAO().executeQueryNoSQLException("INSERT INTO mensagemerro (IDENTIFICADOR, CATEGORIA, SEVERIDADE, MENSAGEM, ACAO) VALUES (51351, 4, 3, 'Conta bancária não cadastrada.', null);");
		 this.getDBVersionControlDAO().executeQueryNoSQLException("INSERT INTO mensagemerro (IDENTIFICADOR, CATEGORIA, SEVERIDADE, MENSAGEM, ACAO) VALUES (51352, 4, 3, 'Campo Data Planilha de Custo é obrigatório.', null);");
		 this.getDBVersionControlDAO().executeQueryNoSQLException("INSERT INTO mensagemerro (IDENTIFICADOR, CATEGORIA, SEVERIDADE, MENSAGEM, ACAO) VALUES (51353, 4, 3, 'Tipo de Natureza do texto jurídico inválido para procedimentos licitatórios.', null);");
		 this.getDBVersionControlDAO().executeQueryNoSQLException("INSERT INTO mensagemerro (IDENTIFICADOR, CATEGORIA, SEVERIDADE, MENSAGEM, ACAO) VALUES (51354, 4, 3, 'Campo número do CPF do responsável é obrigatório', null);");
		 // Message texts may hold numbered placeholders such as ${1}, ${2} and ${3}, which are
		 // stored as literal characters in the MENSAGEM column. This message has three
		 // placeholders, while 51386 below has four, so the count differs from message to message.
		 this.getDBVersionControlDAO().executeQueryNoSQLException("INSERT INTO mensagemerro (IDENTIFICADOR, CATEGORIA, SEVERIDADE, MENSAGEM, ACAO) VALUES (51355, 4, 3, 'CON-045 - No texto jurídico (${1}) a soma das fontes de recursos para abertura de crédito adicional dos tipos = 3-Anulação de Creditos Ordinários e 05-Anulação da Reserva de Contingência (RS ${2}) é diferente da soma das anulações de dotações (RS ${3}).', null);");
		 // 51356 and 51357 cover the required and the invalid cases for the same field. 51373
		 // further down states the required case again in other words, under its own identifier.
		 this.getDBVersionControlDAO().executeQueryNoSQLException("INSERT INTO mensagemerro (IDENTIFICADOR, CATEGORIA, SEVERIDADE, MENSAGEM, ACAO) VALUES (51356, 4, 3, 'Campo Causa da Invalidez obrigatório.', null);");
		 this.getDBVersionControlDAO().executeQueryNoSQLException("INSERT INTO mensagemerro (IDENTIFICADOR, CATEGORIA, SEVERIDADE, MENSAGEM, ACAO) VALUES (51357, 4, 3, 'Campo Causa da Invalidez inválido.', null);");
		 this.getDBVersionControlDAO().executeQueryNoSQLException("INSERT INTO mensagemerro (IDENTIFICADOR, CATEGORIA, SEVERIDADE, MENSAGEM, ACAO) VALUES (51358, 4, 3, 'Tipo de Dependência Econômica não encontrado.', null);");	 
		 this.getDBVersionControlDAO().executeQueryNoSQLException("INSERT INTO mensagemerro (IDENTIFICADOR, CATEGORIA, SEVERIDADE, MENSAGEM, ACAO) VALUES (51359, 4, 3, 'Tipo de Dependência Econômica já cadastrado.', null);");
		 this.getDBVersionControlDAO().executeQueryNoSQLException("INSERT INTO mensagemerro (IDENTIFICADOR, CATEGORIA, SEVERIDADE, MENSAGEM, ACAO) VALUES (51360, 4, 3, 'Campo Indicativo de outras pensões obrigatório.', null);");
		 this.getDBVersionControlDAO().executeQueryNoSQLException("INSERT INTO mensagemerro (IDENTIFICADOR, CATEGORIA, SEVERIDADE, MENSAGEM, ACAO) VALUES (51361, 4, 3, 'Data do Ato deve ser até a competência atual.', null);");		 
		 this.getDBVersionControlDAO().executeQueryNoSQLException("INSERT INTO mensagemerro (IDENTIFICADOR, CATEGORIA, SEVERIDADE, MENSAGEM, ACAO) VALUES (51362, 4, 3, 'Campo Descrição da Outra Pensão é requerido quando Indicativo Outra pensão for igual a sim.', null);");
		 this.getDBVersionControlDAO().executeQueryNoSQLException("INSERT INTO mensagemerro (IDENTIFICADOR, CATEGORIA, SEVERIDADE, MENSAGEM, ACAO) VALUES (51363, 4, 3, 'Campo Nome Fonte Pagadora Outra Pensão é requerido quando Indicativo Outra Pensão for igual a sim.', null);");	 
		 this.getDBVersionControlDAO().executeQueryNoSQLException("INSERT INTO mensagemerro (IDENTIFICADOR, CATEGORIA, SEVERIDADE, MENSAGEM, ACAO) VALUES (51364, 4, 3, 'Campo Quantidade da Carga Horária obrigatório.', null);");
		 this.getDBVersionControlDAO().executeQueryNoSQLException("INSERT INTO mensagemerro (IDENTIFICADOR, CATEGORIA, SEVERIDADE, MENSAGEM, ACAO) VALUES (51365, 4, 3, 'Campo Data do Ato obrigatório.', null);");		
		 this.getDBVersionControlDAO().executeQueryNoSQLException("INSERT INTO mensagemerro (IDENTIFICADOR, CATEGORIA, SEVERIDADE, MENSAGEM, ACAO) VALUES (51366, 4, 3, 'Campo Descrição da Habilitação/Escolaridade obrigatório.', null);");
		 this.getDBVersionControlDAO().executeQueryNoSQLException("INSERT INTO mensagemerro (IDENTIFICADOR, CATEGORIA, SEVERIDADE, MENSAGEM, ACAO) VALUES (51367, 4, 3, 'Campo Tipo Esfera Inválido.', null);");
		 this.getDBVersionControlDAO().executeQueryNoSQLException("INSERT INTO mensagemerro (IDENTIFICADOR, CATEGORIA, SEVERIDADE, MENSAGEM, ACAO) VALUES (51368, 4, 3, 'Campo Data do Laudo Saúde não pode ser superior a competência atual.', null);");				
		 this.getDBVersionControlDAO().executeQueryNoSQLException("INSERT INTO mensagemerro (IDENTIFICADOR, CATEGORIA, SEVERIDADE, MENSAGEM, ACAO) VALUES (51369, 4, 3, 'Campo Data da Declaração de Bens não pode ser superior a competência atual.', null);");		 
		 this.getDBVersionControlDAO().executeQueryNoSQLException("INSERT INTO mensagemerro (IDENTIFICADOR, CATEGORIA, SEVERIDADE, MENSAGEM, ACAO) VALUES (51370, 4, 3, 'Campo Data do Ato não pode ser superior a competência atual.', null);");
		 this.getDBVersionControlDAO().executeQueryNoSQLException("INSERT INTO mensagemerro (IDENTIFICADOR, CATEGORIA, SEVERIDADE, MENSAGEM, ACAO) VALUES (51371, 4, 3, 'Campo Indicativo de incapacidade é obrigatório.', null);");
		 this.getDBVersionControlDAO().executeQueryNoSQLException("INSERT INTO mensagemerro (IDENTIFICADOR, CATEGORIA, SEVERIDADE, MENSAGEM, ACAO) VALUES (51372, 4, 3, 'Campo Indicativo de acumulação de cargo é obrigatório.', null);");
		 this.getDBVersionControlDAO().executeQueryNoSQLException("INSERT INTO mensagemerro (IDENTIFICADOR, CATEGORIA, SEVERIDADE, MENSAGEM, ACAO) VALUES (51373, 4, 3, 'Campo Causa de invalidez é obrigatório.', null);");
		 this.getDBVersionControlDAO().executeQueryNoSQLException("INSERT INTO mensagemerro (IDENTIFICADOR, CATEGORIA, SEVERIDADE, MENSAGEM, ACAO) VALUES (51374, 4, 3, 'Campo Dispositivo Legal que enquadra a doença é obrigatório.', null);");
		 this.getDBVersionControlDAO().executeQueryNoSQLException("INSERT INTO mensagemerro (IDENTIFICADOR, CATEGORIA, SEVERIDADE, MENSAGEM, ACAO) VALUES (51375, 4, 3, 'Campo Numero do Processo Administrativo é obrigatório.', null);");
		 this.getDBVersionControlDAO().executeQueryNoSQLException("INSERT INTO mensagemerro (IDENTIFICADOR, CATEGORIA, SEVERIDADE, MENSAGEM, ACAO) VALUES (51376, 4, 3, 'Campo Nexo Causal é obrigatório.', null);");
		 this.getDBVersionControlDAO().executeQueryNoSQLException("INSERT INTO mensagemerro (IDENTIFICADOR, CATEGORIA, SEVERIDADE, MENSAGEM, ACAO) VALUES (51377, 4, 3, 'Campo Tipo do Ato é obrigatório.', null);");
		 this.getDBVersionControlDAO().executeQueryNoSQLException("INSERT INTO mensagemerro (IDENTIFICADOR, CATEGORIA, SEVERIDADE, MENSAGEM, ACAO) VALUES (51378, 4, 3, 'Campo Data do ato de Aposentadoria é obrigatório.', null);");
		 this.getDBVersionControlDAO().executeQueryNoSQLException("INSERT INTO mensagemerro (IDENTIFICADOR, CATEGORIA, SEVERIDADE, MENSAGEM, ACAO) VALUES (51379, 4, 3, 'Campo Data do último ingresso no serviço público é obrigatório.', null);");
		 this.getDBVersionControlDAO().executeQueryNoSQLException("INSERT INTO mensagemerro (IDENTIFICADOR, CATEGORIA, SEVERIDADE, MENSAGEM, ACAO) VALUES (51380, 4, 3, 'Campo Nome do cargo acumulado é obrigatório.', null);");
		 this.getDBVersionControlDAO().executeQueryNoSQLException("INSERT INTO mensagemerro (IDENTIFICADOR, CATEGORIA, SEVERIDADE, MENSAGEM, ACAO) VALUES (51381, 4, 3, 'Campo Tipo Esfera é obrigatório.', null);");
		 this.getDBVersionControlDAO().executeQueryNoSQLException("INSERT INTO mensagemerro (IDENTIFICADOR, CATEGORIA, SEVERIDADE, MENSAGEM, ACAO) VALUES (51382, 4, 3, 'Campo descrição da carga horária é obrigatório.', null);");
		 this.getDBVersionControlDAO().executeQueryNoSQLException("INSERT INTO mensagemerro (IDENTIFICADOR, CATEGORIA, SEVERIDADE, MENSAGEM, ACAO) VALUES (51383, 4, 3, 'Campo Quantidade da carga horária é obrigatório.', null);");
		 // CON100 gets a pair of messages. 51384 has two placeholders, and 51385 has none, with
		 // text reporting an error while checking. The CON098 and CON099 entries below follow the
		 // same pairing.
		 this.getDBVersionControlDAO().executeQueryNoSQLException("INSERT INTO mensagemerro (IDENTIFICADOR, CATEGORIA, SEVERIDADE, MENSAGEM, ACAO) VALUES (51384, 4, 3, 'CON100 - Ato de pessoal número ${1}, referente aposentadoria de ${2} sem a informação de salário de contribuição na tabela Proventos.', null);");
		 this.getDBVersionControlDAO().executeQueryNoSQLException("INSERT INTO mensagemerro (IDENTIFICADOR, CATEGORIA, SEVERIDADE, MENSAGEM, ACAO) VALUES (51385, 4, 3, 'CON100 - Erro ao verificar a existência de proventos em registro de aposentadoria.', null);");
		 // Four placeholders, the most of any message in this method. By the wording, ${1} and
		 // ${4} sit beside the two totals the text compares.
		 this.getDBVersionControlDAO().executeQueryNoSQLException("INSERT INTO mensagemerro (IDENTIFICADOR, CATEGORIA, SEVERIDADE, MENSAGEM, ACAO) VALUES (51386, 4, 3, 'CON098 - O valor global da pensão (${1}) concedida através do ato n. ${2}, referente ao ${3} difere da soma do valor das cotas dos respectivos beneficicários (${4}).', null);");
		 this.getDBVersionControlDAO().executeQueryNoSQLException("INSERT INTO mensagemerro (IDENTIFICADOR, CATEGORIA, SEVERIDADE, MENSAGEM, ACAO) VALUES (51387, 4, 3, 'CON098 - Erro ao verificar a soma das cotas dos respectivos beneficiários.', null);");
		 // CON099 again uses four placeholders. Its companion, 51389, is a plain error text
		 // without placeholders.
		 this.getDBVersionControlDAO().executeQueryNoSQLException("INSERT INTO mensagemerro (IDENTIFICADOR, CATEGORIA, SEVERIDADE, MENSAGEM, ACAO) VALUES (51388, 4, 3, 'CON099 - Ato de pessoal número ${1}, referente aposentadoria compulsória de ${2} com data de vigência ${3}) diferente da data (${4}) em que o servidor completou 70 anos de idade.', null);");
		 this.getDBVersionControlDAO().executeQueryNoSQLException("INSERT INTO mensagemerro (IDENTIFICADOR, CATEGORIA, SEVERIDADE, MENSAGEM, ACAO) VALUES (51389, 4, 3, 'CON099 - Erro ao verificar o Ato de pessoal.', null);");
		 this.getDBVersionControlDAO().executeQueryNoSQLException("INSERT INTO mensagemerro (IDENTIFICADOR, CATEGORIA, SEVERIDADE, MENSAGEM, ACAO) VALUES (51390, 4, 3, 'Campo Indicativo de Aptidão é obrigatório.', null);");
		 this.getDBVersionControlDAO().executeQueryNoSQLException("INSERT INTO mensagemerro (IDENTIFICADOR, CATEGORIA, SEVERIDADE, MENSAGEM, ACAO) VALUES (51391, 4, 3, 'Campo Indicativo Quitação Eleitoral é obrigatório.', null);");
		 this.getDBVersionControlDAO().executeQueryNoSQLException("INSERT INTO mensagemerro (IDENTIFICADOR, CATEGORIA, SEVERIDADE, MENSAGEM, ACAO) VALUES (51392, 4, 3, 'Campo Data do Laudo Saúde obrigatório.', null);");
		 this.getDBVersionControlDAO().executeQueryNoSQLException("INSERT INTO mensagemerro (IDENTIFICADOR, CATEGORIA, SEVERIDADE, MENSAGEM, ACAO) VALUES (51393, 4, 3, 'Campo Tipo de Ato obrigatório.', null);");
		 this.getDBVersionControlDAO().executeQueryNoSQLException("INSERT INTO mensagemerro (IDENTIFICADOR, CATEGORIA, SEVERIDADE, MENSAGEM, ACAO) VALUES (51394, 4, 3, 'Campo Data da Declaração de Bens obrigatório.', null);");
		 this.getDBVersionControlDAO().executeQueryNoSQLException("INSERT INTO mensagemerro (IDENTIFICADOR, CATEGORIA, SEVERIDADE, MENSAGEM, ACAO) VALUES (51395, 4, 3, 'Campo Nome do Cargo Acumulado obrigatório.', null);");
		 this.getDBVersionControlDAO().executeQueryNoSQLException("INSERT INTO mensagemerro (IDENTIFICADOR, CATEGORIA, SEVERIDADE, MENSAGEM, ACAO) VALUES (51396, 4, 3, 'Campo Esfera Cargo Acumulado obrigatório.', null);");
		 this.getDBVersionControlDAO().executeQueryNoSQLException("INSERT INTO mensagemerro (IDENTIFICADOR, CATEGORIA, SEVERIDADE, MENSAGEM, ACAO) VALUES (51397, 4, 3, 'Campo Descrição da Carga Horária obrigatório.', null);");
		 this.getDBVersionControlDAO().executeQueryNoSQLException("INSERT INTO mensagemerro (IDENTIFICADOR, CATEGORIA, SEVERIDADE, MENSAGEM, ACAO) VALUES (51398, 4, 3, 'Campo Indicativo Registro de Preço é obrigatório.', null);");
		 // Identifiers in this block run without gaps up to 51402, so a new message added to this
		 // sequence would take 51403.
		 this.getDBVersionControlDAO().executeQueryNoSQLException("INSERT INTO mensagemerro (IDENTIFICADOR, CATEGORIA, SEVERIDADE, MENSAGEM, ACAO) VALUES (51399, 4, 3, 'Data de Nascimento não pode ser superior a competência atual.', null);");
		 this.getDBVersionControlDAO().executeQueryNoSQLException("INSERT INTO mensagemerro (IDENTIFICADOR, CATEGORIA, SEVERIDADE, MENSAGEM, ACAO) VALUES (51400, 4, 3, 'Tipo de Texto Jurídico não cadastrado.', null);");
		 this.getDBVersionControlDAO().executeQueryNoSQLException("INSERT INTO mensagemerro (IDENTIFICADOR, CATEGORIA, SEVERIDADE, MENSAGEM, ACAO) VALUES (51401, 4, 3, 'Campo Tipo de Dependência Econômica obrigatório.', null);");
		 this.getDBVersionControlDAO().executeQueryNoSQLException("INSERT INTO mensagemerro (IDENTIFICADOR, CATEGORIA, SEVERIDADE, MENSAGEM, ACAO) VALUES (51402, 4, 3, 'Data do Ultimo ingresso no serviço público deve ser até a competência atual.', null);");		 
		 
		 // Updates TipoNatureza by its code column, not its identifier, so it relies on code 11
		 // existing. If that code is missing, no row changes.
		 this.getDBVersionControlDAO().executeQueryNoSQLException("update TipoNatureza set descricaoTipoNatureza = 'Contrato ou aditivo ao contrato' where codigoTipoNatureza = 11;");
		 // Second description update by code. Like the one above, it leaves the identifier and
		 // date columns untouched.
		 this.getDBVersionControlDAO().executeQueryNoSQLException("update TipoNatureza set descricaoTipoNatureza = 'Convênio ou aditivo ao convênio' where codigoTipoNatureza = 12;");
		
		 // Positional inserts into a table not created in this method. They assume TipoNatureza
		 // has the same five-column order as the lookup tables created here: identifier, code,
		 // description, activation date, deactivation date. Identifier equals code in all three
		 // rows: 15, 16 and 99.
		 this.getDBVersionControlDAO().executeQueryNoSQLException("insert into TipoNatureza values (15,15,'Ato de Dispensa de Licitação','2009-01-01','2050-12-29');");
		 this.getDBVersionControlDAO().executeQueryNoSQLException("insert into TipoNatureza values (16,16,'Ato de Inexigibilidade da Licitação','2009-01-01','2050-12-29');");
		 this.getDBVersionControlDAO().executeQueryNoSQLException("insert into TipoNatureza values (99,99,'Outros','2009-01-01','2050-12-29');");
		 
		 
		 //Campo "INDICATIVOSERVIDOREFETIVO" na Tabela Responsavel
		 this.getDBVersionControlDAO().executeQueryNoSQLException("ALTER TABLE Responsavel ADD COLUMN INDICATIVOSERVIDOREFETIVO BOOLEAN NULL;");
		 // Gives the new Responsavel flag the value false on every existing row; without this, the
		 // column added just above would hold NULL there. Rows inserted later still get NULL
		 // unless they set the flag, because the column has no default.
		 this.getDBVersionControlDAO().executeQueryNoSQLException("update Responsavel set INDICATIVOSERVIDOREFETIVO = false;");
		 
		 
		 
		 //---------------------------  tabela arquivoTexto
		
         this.getDBVersionControlDAO().executeQueryNoSQLException("ALTER TABLE ArquivoTexto ADD COLUMN identificadorNaturezaArquivoTexto INTEGER NULL;");

//      ------------------------ inicio alteracoes tabela ProcessoLicitatorio ---------------------- //
         
         // FK_PROCESSOLICITATORIO_COMISSAOLICITACAO
         this.getDBVersionControlDAO().executeQueryNoSQLException("ALTER TABLE ProcessoLicitatorio DROP CONSTRAINT FK_PROCESSOLICITATORIO_COMISSAOLICITACAO;");
         // The foreign key dropped just above covers IDENTIFICADORCOMISSAOLICITACAO. With it gone,
         // the column can be renamed to the temporary name IDCOMISSAO, which is dropped at the end
         // of this block once its values have been copied.
         this.getDBVersionControlDAO().executeQueryNoSQLException("ALTER TABLE ProcessoLicitatorio ALTER COLUMN IDENTIFICADORCOMISSAOLICITACAO RENAME TO IDCOMISSAO;");
         // Recreates the original column name as a nullable INTEGER. ADD COLUMN without a position
         // clause appends the column after the existing ones. The net effect of rename, add, copy
         // and drop is to move this column to the end of ProcessoLicitatorio with this type.
         this.getDBVersionControlDAO().executeQueryNoSQLException("ALTER TABLE ProcessoLicitatorio ADD COLUMN IDENTIFICADORCOMISSAOLICITACAO INTEGER NULL;");
         
         // NUMERO EDITAL
         this.getDBVersionControlDAO().executeQueryNoSQLException("ALTER TABLE ProcessoLicitatorio ALTER COLUMN NUMEROEDITAL RENAME TO NUMEROEDITAL2 ;"); 
         // Same rename-and-add swap for NUMEROEDITAL, which comes back as VARCHAR(12). Its values
         // arrive from NUMEROEDITAL2 in the shared UPDATE below, so each old value must fit twelve
         // characters as text.
         this.getDBVersionControlDAO().executeQueryNoSQLException("ALTER TABLE ProcessoLicitatorio ADD COLUMN NUMEROEDITAL VARCHAR(12) NULL;");
         
//       FK_PROCESSOLICITATORIO_TIPOCOTACAO
         this.getDBVersionControlDAO().executeQueryNoSQLException("ALTER TABLE ProcessoLicitatorio DROP CONSTRAINT FK_PROCESSOLICITATORIO_TIPOCOTACAO;");
         // The cotação column is handled like the comissão column. The foreign key is dropped
         // first, then the column is renamed to IDCOTACAO, which frees the original name for the
         // ADD that follows.
         this.getDBVersionControlDAO().executeQueryNoSQLException("ALTER TABLE ProcessoLicitatorio ALTER COLUMN IDENTIFICADORTIPOCOTACAO RENAME TO IDCOTACAO;");
         // New IDENTIFICADORTIPOCOTACAO column, nullable and empty until the shared UPDATE below
         // copies IDCOTACAO into it for every row.
         this.getDBVersionControlDAO().executeQueryNoSQLException("ALTER TABLE ProcessoLicitatorio ADD COLUMN IDENTIFICADORTIPOCOTACAO INTEGER NULL;");
         
         // atualiza campos
         this.getDBVersionControlDAO().executeQueryNoSQLException("UPDATE ProcessoLicitatorio SET IDENTIFICADORCOMISSAOLICITACAO = IDCOMISSAO, NUMEROEDITAL = NUMEROEDITAL2, IDENTIFICADORTIPOCOTACAO = IDCOTACAO;");
         
         // cria FKs constraints
         this.getDBVersionControlDAO().executeQueryNoSQLException("ALTER TABLE PROCESSOLICITATORIO ADD CONSTRAINT FK_PROCESSOLICITATORIO_COMISSAOLICITACAO FOREIGN KEY(IDENTIFICADORUNIDADEGESTORA,IDENTIFICADORCOMISSAOLICITACAO) REFERENCES COMISSAOLICITACAO(IDENTIFICADORUNIDADEGESTORA,IDENTIFICADOR);");
         // Both foreign keys are recreated only after the UPDATE has filled the new columns, so
         // the check made at creation sees the copied values. The comissão key is composite: a
         // ProcessoLicitatorio row holding unidade gestora 10 and commission 5 needs a
         // COMISSAOLICITACAO row with IDENTIFICADORUNIDADEGESTORA 10 and IDENTIFICADOR 5. A row
         // with NULL in either column is not checked.
         this.getDBVersionControlDAO().executeQueryNoSQLException("ALTER TABLE PROCESSOLICITATORIO ADD CONSTRAINT FK_PROCESSOLICITATORIO_TIPOCOTACAO FOREIGN KEY(IDENTIFICADORTIPOCOTACAO) REFERENCES TIPOCOTACAO(IDENTIFICADOR);");
         
         //Novos Campos
         this.getDBVersionControlDAO().executeQueryNoSQLException("ALTER TABLE ProcessoLicitatorio ADD COLUMN DataHomologacaoPregoeiro DATE NULL; ");
         // Three new columns. The two booleans get false on existing rows in the statement after
         // next, while DataHomologacaoPregoeiro stays NULL.
         this.getDBVersionControlDAO().executeQueryNoSQLException("ALTER TABLE ProcessoLicitatorio ADD COLUMN IndicativoRegistroPreco boolean NULL;");
         this.getDBVersionControlDAO().executeQueryNoSQLException("ALTER TABLE ProcessoLicitatorio ADD COLUMN IndicativoAmbitoInternacional boolean NULL;");
         // Has no WHERE clause, so every existing ProcessoLicitatorio row gets false in both
         // flags. Rows added later get NULL unless they set the flags.
         this.getDBVersionControlDAO().executeQueryNoSQLException("update ProcessoLicitatorio set indicativoRegistroPreco = false, indicativoAmbitoInternacional = false ");
         
         //Drop Campos
         this.getDBVersionControlDAO().executeQueryNoSQLException("ALTER TABLE ProcessoLicitatorio drop COLUMN IDCOMISSAO;");
         // The temporary columns are dropped only after the UPDATE above has copied them and the
         // foreign keys have been rebuilt on the new columns. Dropping them before that UPDATE
         // would discard their values for every row.
         this.getDBVersionControlDAO().executeQueryNoSQLException("ALTER TABLE ProcessoLicitatorio drop COLUMN NUMEROEDITAL2;");
         this.getDBVersionControlDAO().executeQueryNoSQLException("ALTER TABLE ProcessoLicitatorio drop COLUMN IDCOTACAO;");
       //------------------------- fim ProcessoLicitatorio -------------------------------------
         
       //------------------------- Inicio FK Responsavel                 -------------------------
         this.getDBVersionControlDAO().executeQueryNoSQLException("ALTER TABLE ProcessoLicitatorio ADD COLUMN IDENTIFICADORRESPONSAVEL INTEGER NULL;");
         // Foreign key on the Responsavel column added just above. Every existing row holds NULL
         // there, so the composite check passes for all of them when the key is created. Later
         // rows that set IDENTIFICADORRESPONSAVEL must match a RESPONSAVEL row in the same unidade
         // gestora.
         this.getDBVersionControlDAO().executeQueryNoSQLException("ALTER TABLE PROCESSOLICITATORIO ADD CONSTRAINT FK_PROCESSOLICITATORIO_RESPONSAVEL FOREIGN KEY(IDENTIFICADORUNIDADEGESTORA,IDENTIFICADORRESPONSAVEL) REFERENCES RESPONSAVEL(IDENTIFICADORUNIDADEGESTORA,IDENTIFICADOR);");
       //------------------------- Fim FK Responsavel                    -------------------------
         
         
       //------------------------- Inicio Conta Bancarias                 -------------------------
         this.getDBVersionControlDAO().executeQueryNoSQLException("drop INDEX IDX_ID_ContaBancaria");
         // Drops the table after its index, discarding every existing ContaBancaria row. The table
         // is rebuilt empty below, and nothing in this method copies the old rows back.
         this.getDBVersionControlDAO().executeQueryNoSQLException("drop TAble ContaBancaria");
         
         // The unique constraint spans bank, agency, account and unidade gestora. Bank 1, agency
         // 2, account '3' may therefore exist once for unit 10 and once for unit 11, but a second
         // row for unit 10 is rejected. identificadorTipoContaBancaria must match a
         // TipoContaBancaria row, a table this method does not create, so that table must already
         // exist.
         this.getDBVersionControlDAO().executeQueryNoSQLException("CREATE CACHED TABLE ContaBancaria (IDENTIFICADOR INTEGER NOT NULL PRIMARY KEY,CodigoBanco INTEGER NOT NULL,CodigoAgenciaBancaria INTEGER NOT NULL,CodigoContaBancaria VARCHAR(15) NOT NULL,identificadorTipoContaBancaria INTEGER NOT NULL,NomeConta VARCHAR(255),identificadorUnidadeGestora INTEGER NOT NULL, competencia INTEGER NOT NULL, CONSTRAINT UQ_ContaBancaria UNIQUE(CodigoBanco,CodigoAgenciaBancaria,CodigoContaBancaria,identificadorUnidadeGestora),CONSTRAINT FK_CONTABANCARIA_TIPOCONTABANCARIA FOREIGN KEY(identificadorTipoContaBancaria) REFERENCES TipoContaBancaria(IDENTIFICADOR));");
         // Recreates the index under the same name that was dropped before the table, keeping the
         // IDX_ID_ naming shared with the other rebuilt tables.
         this.getDBVersionControlDAO().executeQueryNoSQLException("CREATE INDEX IDX_ID_ContaBancaria ON ContaBancaria (IDENTIFICADOR ASC);");
         
		 // Changes the validation descriptor of interface 10010. The moduloaplicacao rows below
		 // also attach 10010 to application type 1.
		 this.getDBVersionControlDAO().executeQueryNoSQLException("update INTERFACE set DESCRICAOVALIDACAO = 'VERIFICA_EXIBICAO_MENU_RESPONSAVEL_2009' where  IDENTIFICADOR IN (10010);");
		 // Registers interface 28034 under parent interface 280 with its own validation
		 // descriptor, using a named column list. PAGINAINTERFACE holds a fully qualified desktop
		 // form class name as a string, so renaming or moving that class leaves this row naming
		 // the old class.
		 this.getDBVersionControlDAO().executeQueryNoSQLException("INSERT INTO INTERFACE (IDENTIFICADOR, NOMEINTERFACE, DESCRICAOINTERFACE, PAGINAINTERFACE,INTERFACEPAI, ORDEMINTERFACE, TIPOINTERFACE, DESCRICAOVALIDACAO,IDENTIFICADORSISTEMA, INDICATIVOADMINISTRATIVO) VALUES (28034, 'MENU_CONTA_BANCARIA', 'MENU_CONTA_BANCARIA', 'br.gov.sc.tce.esfinge.desktop.application.registrosContabeis.contaBancariaExt.FrmContaBancariaExt', 280, 1, 4, 'VERIFICA_EXIBICAO_MENU_CONTA_BANCARIA_2009', 3,	false);");
		
		 // The moduloaplicacao rows take consecutive identifiers 11058 to 11063. The first links
		 // interface 10010; the other five link the new interface 28034, inserted just above, to
		 // application types 1, 2, 4, 7 and 8.
		 this.getDBVersionControlDAO().executeQueryNoSQLException("insert into moduloaplicacao (IDENTIFICADOR, IDENTIFICADORINTERFACE, IDENTIFICADORTIPOAPLICACAO) values(11058, 10010, 1);");
		 this.getDBVersionControlDAO().executeQueryNoSQLException("insert into moduloaplicacao (IDENTIFICADOR, IDENTIFICADORINTERFACE, IDENTIFICADORTIPOAPLICACAO) values(11059, 28034, 1);");
		 this.getDBVersionControlDAO().executeQueryNoSQLException("insert into moduloaplicacao (IDENTIFICADOR, IDENTIFICADORINTERFACE, IDENTIFICADORTIPOAPLICACAO) values(11060, 28034, 2);");
		 this.getDBVersionControlDAO().executeQueryNoSQLException("insert into moduloaplicacao (IDENTIFICADOR, IDENTIFICADORINTERFACE, IDENTIFICADORTIPOAPLICACAO) values(11061, 28034, 4);");
		 this.getDBVersionControlDAO().executeQueryNoSQLException("insert into moduloaplicacao (IDENTIFICADOR, IDENTIFICADORINTERFACE, IDENTIFICADORTIPOAPLICACAO) values(11062, 28034, 7);");
		 this.getDBVersionControlDAO().executeQueryNoSQLException("insert into moduloaplicacao (IDENTIFICADOR, IDENTIFICADORINTERFACE, IDENTIFICADORTIPOAPLICACAO) values(11063, 28034, 8);");
		 //  fim de conta bancaria
		 
		 this.getDBVersionControlDAO().executeQueryNoSQLException("INSERT INTO Tabela VALUES(449, 'ContaBancaria', 'Conta Bancária', 1, null, null, '2009-01-01', 1300, 20)");
		 
		 //	------------------------	início parâmetros		---------------------------------------
		 this.getDBVersionControlDAO().executeQueryNoSQLException("update OrigemTempoServico set dataDesativacao = '2008-12-31' where codigoOrigemTempoServico in (1,2,3,4,5,6,7,8,9,10);");
         
		  // New origin codes start at 11, right after the statement above sets a deactivation date
		  // on codes 1 to 10. That date falls before the activation date given to these new rows,
		  // so an old code and a new one are never both within their dates on the same day.
		  // Identifier equals code in each row.
		  this.getDBVersionControlDAO().executeQueryNoSQLException("insert into OrigemTempoServico values (11,11,'Serviço Público Municipal','2009-01-01','2050-12-29');");
          this.getDBVersionControlDAO().executeQueryNoSQLException("insert into OrigemTempoServico values (12,12,'Serviço Público de outro Município','2009-01-01','2050-12-29');");
          this.getDBVersionControlDAO().executeQueryNoSQLException("insert into OrigemTempoServico values (13,13,'Serviço Público Estadual','2009-01-01','2050-12-29');");
          this.getDBVersionControlDAO().executeQueryNoSQLException("insert into OrigemTempoServico values (14,14,'Serviço Público de outro Estado','2009-01-01','2050-12-29');");
          this.getDBVersionControlDAO().executeQueryNoSQLException("insert into OrigemTempoServico values (15,15,'Serviço Público Federal','2009-01-01','2050-12-29');");
          this.getDBVersionControlDAO().executeQueryNoSQLException("insert into OrigemTempoServico values (16,16,'Serviço Privado','2009-01-01','2050-12-29');");
          this.getDBVersionControlDAO().executeQueryNoSQLException("insert into OrigemTempoServico values (17,17,'Serviço Público – Comissionado','2009-01-01','2050-12-29');");
          this.getDBVersionControlDAO().executeQueryNoSQLException("insert into OrigemTempoServico values (18,18,'Serviço Público após o interstício aposentatório','2009-01-01','2050-12-29');");
          this.getDBVersionControlDAO().executeQueryNoSQLException("insert into OrigemTempoServico values (19,19,'Magistério Público Municipal','2009-01-01','2050-12-29');");
          this.getDBVersionControlDAO().executeQueryNoSQLException("insert into OrigemTempoServico values (20,20,'Magistério Público Municipal até 15/12/98','2009-01-01','2050-12-29');");
          this.getDBVersionControlDAO().executeQueryNoSQLException("insert into OrigemTempoServico values (21,21,'Magistério Público de outro Município','2009-01-01','2050-12-29');");
          this.getDBVersionControlDAO().executeQueryNoSQLException("insert into OrigemTempoServico values (22,22,'Magistério Público Estadual','2009-01-01','2050-12-29');");
          this.getDBVersionControlDAO().executeQueryNoSQLException("insert into OrigemTempoServico values (23,23,'Magistério Público Estadual até 15/12/98','2009-01-01','2050-12-29');");
          this.getDBVersionControlDAO().executeQueryNoSQLException("insert into OrigemTempoServico values (24,24,'Magistério Público de outro Estado','2009-01-01','2050-12-29');");
          this.getDBVersionControlDAO().executeQueryNoSQLException("insert into OrigemTempoServico values (25,25,'Magistério Público Federal','2009-01-01','2050-12-29');");
          this.getDBVersionControlDAO().executeQueryNoSQLException("insert into OrigemTempoServico values (26,26,'Magistério Público (ACT)','2009-01-01','2050-12-29');");
          this.getDBVersionControlDAO().executeQueryNoSQLException("insert into OrigemTempoServico values (27,27,'Magistério Privado','2009-01-01','2050-12-29');");
          this.getDBVersionControlDAO().executeQueryNoSQLException("insert into OrigemTempoServico values (28,28,'Mandato Eletivo','2009-01-01','2050-12-29');");
          this.getDBVersionControlDAO().executeQueryNoSQLException("insert into OrigemTempoServico values (29,29,'Serviço rural / pescador artesanal','2009-01-01','2050-12-29');");
          this.getDBVersionControlDAO().executeQueryNoSQLException("insert into OrigemTempoServico values (30,30,'Tempo ficto','2009-01-01','2050-12-29');");
          // Identifier and code 31 carry the same description as 27. The rows stay distinct
          // because both their identifier and their code differ.
          this.getDBVersionControlDAO().executeQueryNoSQLException("insert into OrigemTempoServico values (31,31,'Magistério Privado','2009-01-01','2050-12-29');");
          // Code 99 closes the list, leaving 32 to 98 unused.
          this.getDBVersionControlDAO().executeQueryNoSQLException("insert into OrigemTempoServico values (99,99,'Outros','2009-01-01','2050-12-29');");
          
          // Same retire-then-add pattern as OrigemTempoServico: codes 21 to 25 get the earlier
          // deactivation date, and then two new modalities are inserted.
          this.getDBVersionControlDAO().executeQueryNoSQLException("update ModalidadeAposentadoria set dataDesativacao = '2008-12-31' where codigoModalidadeAposentadoria in (21,22,23,24,25);");
          // Here identifier and code differ by one: identifier 16 has code 15, and identifier 17
          // has code 16. Lookups by identifier and by code therefore return different rows for the
          // same number. These rows are among those that ALTERACAOAPOSENTADORIA's new foreign key,
          // near the end of this method, can point to.
          this.getDBVersionControlDAO().executeQueryNoSQLException("insert into ModalidadeAposentadoria values (16,15,'Voluntária – Regra Transição Art 3 da Emenda Constitucional 47','2009-01-01','2050-12-29');");
          this.getDBVersionControlDAO().executeQueryNoSQLException("insert into ModalidadeAposentadoria values (17,16,'Especial – Atividade Policial','2009-01-01','2050-12-29');");
          
          //  tabela TipoCausaInvalidez
  		  this.getDBVersionControlDAO().executeQueryNoSQLException("CREATE CACHED TABLE TipoCausaInvalidez (Identificador INTEGER NOT NULL PRIMARY KEY,CodigoTipoCausaInvalidez  INTEGER NOT NULL,DescricaoTipoCausaInvalidez VARCHAR(100) NOT NULL, DataAtivacao DATE NOT NULL, DataDesativacao DATE, CONSTRAINT UQ_TipoCausaInvalidez UNIQUE(CodigoTipoCausaInvalidez));");
   	      // Index on the table created in the statement above. TipoCausaInvalidez has to exist
   	      // before FK_CausaInvalidez is added to aposentadoria later in this method. Moving that
   	      // ALTER above the CREATE would leave the reference with no table.
   	      this.getDBVersionControlDAO().executeQueryNoSQLException("CREATE INDEX IDX_ID_TipoCausaInvalidez ON TipoCausaInvalidez (IDENTIFICADOR ASC);");

   	      // These three rows, identifiers 1 to 3, are the causes a new aposentadoria
   	      // IdentificadorTipoCausaInvalidez value can point to once that foreign key is added,
   	      // unless more rows are inserted.
   	      this.getDBVersionControlDAO().executeQueryNoSQLException("insert into TipoCausaInvalidez values (1,1,'Acidente em Serviço','2009-01-01','2050-12-29');");
          this.getDBVersionControlDAO().executeQueryNoSQLException("insert into TipoCausaInvalidez values (2,2,'Moléstia Profissional','2009-01-01','2050-12-29');");
          this.getDBVersionControlDAO().executeQueryNoSQLException("insert into TipoCausaInvalidez values (3,3,'Doença Grave, Contagiosa ou Incurável','2009-01-01','2050-12-29');");    	
          
          // TipoEsfera rows 3 and 4 are added to an existing table. The TipoEsfera foreign keys
          // added later on AdmissaoNomeacao, aposentadoria and Contratacao accept these
          // identifiers.
          this.getDBVersionControlDAO().executeQueryNoSQLException("insert into TipoEsfera values (3,3,'Federal','2009-01-01','2050-12-29');");
          this.getDBVersionControlDAO().executeQueryNoSQLException("insert into TipoEsfera values (4,4,'Distrital','2009-01-01','2050-12-29');");
          
          // A single positional row in TipoProventosDesconto, with identifier and code both 3.
          this.getDBVersionControlDAO().executeQueryNoSQLException("insert into TipoProventosDesconto values (3,3,'Salário-de-Contribuição','2009-01-01','2050-12-29');");
          
          //criando tabela TipoDependenciaEconomica
          this.getDBVersionControlDAO().executeQueryNoSQLException("CREATE CACHED TABLE TipoDependenciaEconomica (Identificador INTEGER NOT NULL PRIMARY KEY,codigoTipoDependenciaEconomica INTEGER NOT NULL,descricaoTipoDependenciaEconomica VARCHAR(100) NOT NULL, DataAtivacao DATE NOT NULL, DataDesativacao DATE, CONSTRAINT UQ_TipoDependenciaEconomica UNIQUE(CodigoTipoDependenciaEconomica));");
          // Index on TipoDependenciaEconomica, created in the statement above. No foreign key to
          // this table is added in this method; the BeneficiarioPensao
          // identificadorTipoDependenciaEconomica column added earlier stays a plain integer.
          this.getDBVersionControlDAO().executeQueryNoSQLException("CREATE INDEX IDX_ID_TipoDependenciaEconomica ON TipoDependenciaEconomica (IDENTIFICADOR ASC);");
          
          // Nine numbered types plus code 99. Identifier equals code in each row, so 10 to 98
          // remain unused.
          this.getDBVersionControlDAO().executeQueryNoSQLException("insert into TipoDependenciaEconomica values (1,1,'Filho solteiro, menor','2009-01-01','2050-12-29');");
          this.getDBVersionControlDAO().executeQueryNoSQLException("insert into TipoDependenciaEconomica values (2,2,'Filho maior, solteiro, inválido em caráter permanente','2009-01-01','2050-12-29');");
          this.getDBVersionControlDAO().executeQueryNoSQLException("insert into TipoDependenciaEconomica values (3,3,'Cônjuge','2009-01-01','2050-12-29');");
          this.getDBVersionControlDAO().executeQueryNoSQLException("insert into TipoDependenciaEconomica values (4,4,'Companheiro','2009-01-01','2050-12-29');");
          this.getDBVersionControlDAO().executeQueryNoSQLException("insert into TipoDependenciaEconomica values (5,5,'Ex-conjuge ou ex-companheiro que perceba pensão alimentícia','2009-01-01','2050-12-29');");
          this.getDBVersionControlDAO().executeQueryNoSQLException("insert into TipoDependenciaEconomica values (6,6,'Enteado','2009-01-01','2050-12-29');");
          this.getDBVersionControlDAO().executeQueryNoSQLException("insert into TipoDependenciaEconomica values (7,7,'Tutelado, menor de 18 anos que não perceba pensão alimentícia','2009-01-01','2050-12-29');");
          this.getDBVersionControlDAO().executeQueryNoSQLException("insert into TipoDependenciaEconomica values (8,8,'Pais que vivam sob dependência econômica do segurado','2009-01-01','2050-12-29');");
          this.getDBVersionControlDAO().executeQueryNoSQLException("insert into TipoDependenciaEconomica values (9,9,'Irmão solteiro que viva sob a dependência econômica do segurado','2009-01-01','2050-12-29');");
          this.getDBVersionControlDAO().executeQueryNoSQLException("insert into TipoDependenciaEconomica values (99,99,'Outros','2009-01-01','2050-12-29');");

/**
 *  - [ Demonstrativo - update competencia inicial ] -                           
 */        

          //  atualiza a descricao do componente 6150
          this.getDBVersionControlDAO().executeQueryNoSQLException("update componente set NomeComponente = 'Saldo bancário e/ou aplicações líquidas disponível do Fundeb no final do exercício', Descricaocomponente = 'Informar o saldo bancário e/ou de aplicações financeiras disponível do Fundeb no final do exercício, ou seja, o saldo financeiro menos as despesas liquidadas e não pagas até o final do exercício a serem pagas com recursos do Fundeb.' where codigocomponente = 6150;");

          // Twelve positional rows, identifiers 951 to 962. The second value runs from 200901 to
          // 200906 with two rows each, one with fifth value 1 and one with 2. The seventh value
          // steps from 19 to 30, one per row.
          this.getDBVersionControlDAO().executeQueryNoSQLException("insert into periodoDemonstrativo values (951,200901,'2009-01-01','2050-12-31',1,6,19,2);");
          this.getDBVersionControlDAO().executeQueryNoSQLException("insert into periodoDemonstrativo values (952,200901,'2009-01-01','2050-12-31',2,6,20,2);");
          this.getDBVersionControlDAO().executeQueryNoSQLException("insert into periodoDemonstrativo values (953,200902,'2009-01-01','2050-12-31',1,6,21,2);");
          this.getDBVersionControlDAO().executeQueryNoSQLException("insert into periodoDemonstrativo values (954,200902,'2009-01-01','2050-12-31',2,6,22,2);");
          this.getDBVersionControlDAO().executeQueryNoSQLException("insert into periodoDemonstrativo values (955,200903,'2009-01-01','2050-12-31',1,6,23,2);");
          this.getDBVersionControlDAO().executeQueryNoSQLException("insert into periodoDemonstrativo values (956,200903,'2009-01-01','2050-12-31',2,6,24,2);");
          this.getDBVersionControlDAO().executeQueryNoSQLException("insert into periodoDemonstrativo values (957,200904,'2009-01-01','2050-12-31',1,6,25,2);");
          this.getDBVersionControlDAO().executeQueryNoSQLException("insert into periodoDemonstrativo values (958,200904,'2009-01-01','2050-12-31',2,6,26,2);");
          this.getDBVersionControlDAO().executeQueryNoSQLException("insert into periodoDemonstrativo values (959,200905,'2009-01-01','2050-12-31',1,6,27,2);");
          this.getDBVersionControlDAO().executeQueryNoSQLException("insert into periodoDemonstrativo values (960,200905,'2009-01-01','2050-12-31',2,6,28,2);");
          this.getDBVersionControlDAO().executeQueryNoSQLException("insert into periodoDemonstrativo values (961,200906,'2009-01-01','2050-12-31',1,6,29,2);");
          this.getDBVersionControlDAO().executeQueryNoSQLException("insert into periodoDemonstrativo values (962,200906,'2009-01-01','2050-12-31',2,6,30,2);");

          // Twelve version rows in pairs that differ by one: 906 and 907, 913 and 914, on to 941
          // and 942, with each pair 7 above the one before. Their final value runs from 19 to 30,
          // the same range the periodoDemonstrativo rows above carry in their seventh value, one
          // value per row.
          this.getDBVersionControlDAO().executeQueryNoSQLException("insert into versaodemonstrativo values (906,5,'Executivo – Municipal - 1º Bimestre','2009-01-01','2050-12-31',19);");
          this.getDBVersionControlDAO().executeQueryNoSQLException("insert into versaodemonstrativo values (907,5,'Câmara de Vereadores - 1º Bimestre','2009-01-01','2050-12-31',20);");
          this.getDBVersionControlDAO().executeQueryNoSQLException("insert into versaodemonstrativo values (913,5,'Executivo – Municipal - 2º Bimestre','2009-01-01','2050-12-31',21);");
          this.getDBVersionControlDAO().executeQueryNoSQLException("insert into versaodemonstrativo values (914,5,'Câmara de Vereadores - 2º Bimestre','2009-01-01','2050-12-31',22);");
          this.getDBVersionControlDAO().executeQueryNoSQLException("insert into versaodemonstrativo values (920,5,'Executivo – Municipal - 3º Bimestre','2009-01-01','2050-12-31',23);");
          this.getDBVersionControlDAO().executeQueryNoSQLException("insert into versaodemonstrativo values (921,5,'Câmara de Vereadores - 3º Bimestre ','2009-01-01','2050-12-31',24);");
          this.getDBVersionControlDAO().executeQueryNoSQLException("insert into versaodemonstrativo values (927,5,'Executivo – Municipal - 4º Bimestre','2009-01-01','2050-12-31',25);");
          this.getDBVersionControlDAO().executeQueryNoSQLException("insert into versaodemonstrativo values (928,5,'Câmara de Vereadores - 4º Bimestre','2009-01-01','2050-12-31',26);");
          this.getDBVersionControlDAO().executeQueryNoSQLException("insert into versaodemonstrativo values (934,5,'Executivo – Municipal - 5º Bimestre','2009-01-01','2050-12-31',27);");
          this.getDBVersionControlDAO().executeQueryNoSQLException("insert into versaodemonstrativo values (935,5,'Câmara de Vereadores - 5º Bimestre','2009-01-01','2050-12-31',28);");
          this.getDBVersionControlDAO().executeQueryNoSQLException("insert into versaodemonstrativo values (941,5,'Executivo – Municipal - 6º Bimestre','2009-01-01','2050-12-31',29);");
          this.getDBVersionControlDAO().executeQueryNoSQLException("insert into versaodemonstrativo values (942,5,'Câmara de Vereadores - 6º Bimestre','2009-01-01','2050-12-31',30);");


          //-----------------------------------0
          this.getDBVersionControlDAO().executeQueryNoSQLException("insert into composicaodemonstrativo values (9003,01,1,null,false,true,'2009-01-01','2050-12-31',906,6027,null,null,false);");  
          // composicaodemonstrativo rows take thirteen positional values. The ninth is one of the
          // versaodemonstrativo identifiers inserted just above (906 for this first group), and
          // the tenth is a component code. Values written 01, 02 and so on are ordinary integer
          // literals equal to 1 and 2; the later groups write the same numbers without the zero.
          this.getDBVersionControlDAO().executeQueryNoSQLException("insert into composicaodemonstrativo values (9004,02,1,null,false,true,'2009-01-01','2050-12-31',906,6028,null,null,false);");
          this.getDBVersionControlDAO().executeQueryNoSQLException("insert into composicaodemonstrativo values (9005,03,1,null,false,true,'2009-01-01','2050-12-31',906,6029,null,null,false);");
          this.getDBVersionControlDAO().executeQueryNoSQLException("insert into composicaodemonstrativo values (9006,04,1,null,false,true,'2007-01-01','2050-12-31',906,6030,null,null,false);");
          this.getDBVersionControlDAO().executeQueryNoSQLException("insert into composicaodemonstrativo values (9007,05,1,null,false,true,'2009-01-01','2050-12-31',906,6031,null,null,false);");
          this.getDBVersionControlDAO().executeQueryNoSQLException("insert into composicaodemonstrativo values (9008,06,1,null,false,true,'2009-01-01','2050-12-31',906,6032,null,null,false);");
          this.getDBVersionControlDAO().executeQueryNoSQLException("insert into composicaodemonstrativo values (9011,09,1,null,false,false,'2009-01-01','2050-12-31',906,6040,null,null,true);");
          // Identifiers are explicit and jump from 9011 to 9710 within this group. Nothing derives
          // them, so a new row must pick a literal that no other row uses.
          this.getDBVersionControlDAO().executeQueryNoSQLException("insert into composicaodemonstrativo values (9710,12,1,null,false,true,'2009-01-01','2050-12-31',906,6099,null,null,true);"); 
          this.getDBVersionControlDAO().executeQueryNoSQLException("insert into composicaodemonstrativo values (9711,13,1,null,false,true,'2009-01-01','2050-12-31',906,6100,null,null,true);");  
          this.getDBVersionControlDAO().executeQueryNoSQLException("insert into composicaodemonstrativo values (9712,14,1,null,false,true,'2009-01-01','2050-12-31',906,6111,null,null,true);"); 
          this.getDBVersionControlDAO().executeQueryNoSQLException("insert into composicaodemonstrativo values (9713,15,1,null,false,true,'2009-01-01','2050-12-31',906,6112,null,null,true);");  

          //-----------------------------------1
          this.getDBVersionControlDAO().executeQueryNoSQLException("insert into composicaodemonstrativo values (9023,03,1,null,false,false,'2009-01-01','2050-12-31',913,6040,null,null,true);");         
          // Version 913 group. It and each later executive group open with component 6040 at
          // position 3. The four components after 6040 advance by two per version: 6101, 6102,
          // 6113 and 6114 here; 6103, 6104, 6115 and 6116 for 920; and so on.
          this.getDBVersionControlDAO().executeQueryNoSQLException("insert into composicaodemonstrativo values (9722,06,1,null,false,true,'2009-01-01','2050-12-31',913,6101,null,null,true);");       
          this.getDBVersionControlDAO().executeQueryNoSQLException("insert into composicaodemonstrativo values (9723,07,1,null,false,true,'2009-01-01','2050-12-31',913,6102,null,null,true);");      
          this.getDBVersionControlDAO().executeQueryNoSQLException("insert into composicaodemonstrativo values (9724,08,1,null,false,true,'2009-01-01','2050-12-31',913,6113,null,null,true);");     
          this.getDBVersionControlDAO().executeQueryNoSQLException("insert into composicaodemonstrativo values (9725,09,1,null,false,true,'2009-01-01','2050-12-31',913,6114,null,null,true);");

          //-----------------------------------2
          this.getDBVersionControlDAO().executeQueryNoSQLException("insert into composicaodemonstrativo values (9035,03,1,null,false,false,'2009-01-01','2050-12-31',920,6040,null,null,true);");            
          // Version 920 group, with the same shape as the 913 group; its identifiers come from the
          // 97xx range.
          this.getDBVersionControlDAO().executeQueryNoSQLException("insert into composicaodemonstrativo values (9734,06,1,null,false,true,'2009-01-01','2050-12-31',920,6103,null,null,true);");    
          this.getDBVersionControlDAO().executeQueryNoSQLException("insert into composicaodemonstrativo values (9735,07,1,null,false,true,'2009-01-01','2050-12-31',920,6104,null,null,true);");          
          this.getDBVersionControlDAO().executeQueryNoSQLException("insert into composicaodemonstrativo values (9736,08,1,null,false,true,'2009-01-01','2050-12-31',920,6115,null,null,true);");  
          this.getDBVersionControlDAO().executeQueryNoSQLException("insert into composicaodemonstrativo values (9737,09,1,null,false,true,'2009-01-01','2050-12-31',920,6116,null,null,true);");
          
          //-----------------------------------3
          this.getDBVersionControlDAO().executeQueryNoSQLException("insert into composicaodemonstrativo values (9047,03,1,null,false,false,'2009-01-01','2050-12-31',927,6040,null,null,true);");           
          // Version 927 group, with components 6105, 6106, 6117 and 6118 by the step of two.
          this.getDBVersionControlDAO().executeQueryNoSQLException("insert into composicaodemonstrativo values (9746,06,1,null,false,true,'2009-01-01','2050-12-31',927,6105,null,null,true);");               
          this.getDBVersionControlDAO().executeQueryNoSQLException("insert into composicaodemonstrativo values (9747,07,1,null,false,true,'2009-01-01','2050-12-31',927,6106,null,null,true);");     
          this.getDBVersionControlDAO().executeQueryNoSQLException("insert into composicaodemonstrativo values (9748,08,1,null,false,true,'2009-01-01','2050-12-31',927,6117,null,null,true);");
          this.getDBVersionControlDAO().executeQueryNoSQLException("insert into composicaodemonstrativo values (9749,09,1,null,false,true,'2009-01-01','2050-12-31',927,6118,null,null,true);"); 
          
          //-----------------------------------4
          this.getDBVersionControlDAO().executeQueryNoSQLException("insert into composicaodemonstrativo values (9059,03,1,null,false,false,'2009-01-01','2050-12-31',934,6040,null,null,true);");              
          // Version 934 group, continuing the step with 6107, 6108, 6119 and 6120.
          this.getDBVersionControlDAO().executeQueryNoSQLException("insert into composicaodemonstrativo values (9758,06,1,null,false,true,'2009-01-01','2050-12-31',934,6107,null,null,true);");  
          this.getDBVersionControlDAO().executeQueryNoSQLException("insert into composicaodemonstrativo values (9759,07,1,null,false,true,'2009-01-01','2050-12-31',934,6108,null,null,true);");    
          this.getDBVersionControlDAO().executeQueryNoSQLException("insert into composicaodemonstrativo values (9760,08,1,null,false,true,'2009-01-01','2050-12-31',934,6119,null,null,true);");     
          this.getDBVersionControlDAO().executeQueryNoSQLException("insert into composicaodemonstrativo values (9761,09,1,null,false,true,'2009-01-01','2050-12-31',934,6120,null,null,true);"); 
          
          //-----------------------------------5
          
          this.getDBVersionControlDAO().executeQueryNoSQLException("insert into composicaodemonstrativo values (9071,03,1,null,false,false,'2009-01-01','2050-12-31',941,6040,null,null,true);");        
          // Version 941 gets the largest group, fifteen rows at positions 3 and 6 to 19. Beyond
          // the four stepped components 6109, 6110, 6121 and 6122, it holds further components,
          // including 6150, 6809 and 6810.
          this.getDBVersionControlDAO().executeQueryNoSQLException("insert into composicaodemonstrativo values (9770,06,1,null,false,true,'2009-01-01','2050-12-31',941,6109,null,null,true);");  
          this.getDBVersionControlDAO().executeQueryNoSQLException("insert into composicaodemonstrativo values (9771,07,1,null,false,true,'2009-01-01','2050-12-31',941,6110,null,null,true);");     
          this.getDBVersionControlDAO().executeQueryNoSQLException("insert into composicaodemonstrativo values (9772,08,1,null,false,true,'2009-01-01','2050-12-31',941,6121,null,null,true);");   
          this.getDBVersionControlDAO().executeQueryNoSQLException("insert into composicaodemonstrativo values (9773,09,1,null,false,true,'2009-01-01','2050-12-31',941,6122,null,null,true);"); 
          this.getDBVersionControlDAO().executeQueryNoSQLException("insert into composicaodemonstrativo values (9798,10,1,null,false,true,'2009-01-01','2050-12-31',941,6123,null,null,true);");  
          this.getDBVersionControlDAO().executeQueryNoSQLException("insert into composicaodemonstrativo values (9799,11,1,null,false,true,'2009-01-01','2050-12-31',941,6124,null,null,true);");
          // Component 6150 is the one whose name and description were rewritten at the start of
          // this demonstrativo section.
          this.getDBVersionControlDAO().executeQueryNoSQLException("insert into composicaodemonstrativo values (9074,12,1,null,false,true,'2009-01-01','2050-12-31',941,6150,null,null,true);");  
          this.getDBVersionControlDAO().executeQueryNoSQLException("insert into composicaodemonstrativo values (9111,13,1,null,false,true,'2009-01-01','2050-12-31',941,6094,null,null,true);");            
          this.getDBVersionControlDAO().executeQueryNoSQLException("insert into composicaodemonstrativo values (9112,14,1,null,false,true,'2009-01-01','2050-12-31',941,6095,null,null,true);");   
          this.getDBVersionControlDAO().executeQueryNoSQLException("insert into composicaodemonstrativo values (9113,15,1,null,false,true,'2009-01-01','2050-12-31',941,6096,null,null,true);");     
          this.getDBVersionControlDAO().executeQueryNoSQLException("insert into composicaodemonstrativo values (9114,16,1,null,false,true,'2009-01-01','2050-12-31',941,6097,null,null,true);");
          this.getDBVersionControlDAO().executeQueryNoSQLException("insert into composicaodemonstrativo values (9115,17,1,null,false,true,'2009-01-01','2050-12-31',941,6098,null,null,true);");  
          this.getDBVersionControlDAO().executeQueryNoSQLException("insert into composicaodemonstrativo values (9800,18,1,null,false,true,'2009-01-01','2050-12-31',941,6809,null,null,true);");
          this.getDBVersionControlDAO().executeQueryNoSQLException("insert into composicaodemonstrativo values (9801,19,1,null,false,true,'2009-01-01','2050-12-31',941,6810,null,null,true);"); 
          
          //-----------------------------------6
          this.getDBVersionControlDAO().executeQueryNoSQLException("insert into composicaodemonstrativo values (9014,1,1,null,false,true,'2009-01-01','2050-12-31',907,6053,null,null,false);");     
          // The Câmara groups start here with version 907. Each of the six Câmara groups opens
          // with component 6053 at position 1. Rows at positions 4 and 5 have false as their sixth
          // value, while the others have true.
          this.getDBVersionControlDAO().executeQueryNoSQLException("insert into composicaodemonstrativo values (9015,2,1,null,false,true,'2009-01-01','2050-12-31',907,6054,null,null,false);"); 
          this.getDBVersionControlDAO().executeQueryNoSQLException("insert into composicaodemonstrativo values (9016,3,1,null,false,true,'2009-01-01','2050-12-31',907,6055,null,null,false);");
          this.getDBVersionControlDAO().executeQueryNoSQLException("insert into composicaodemonstrativo values (9017,4,1,null,false,false,'2009-01-01','2050-12-31',907,6070,null,null,false);");          
          this.getDBVersionControlDAO().executeQueryNoSQLException("insert into composicaodemonstrativo values (9018,5,1,null,false,false,'2009-01-01','2050-12-31',907,6071,null,null,false);");     
          this.getDBVersionControlDAO().executeQueryNoSQLException("insert into composicaodemonstrativo values (9717,6,1,null,false,true,'2009-01-01','2050-12-31',907,6126,null,null,false);");
          this.getDBVersionControlDAO().executeQueryNoSQLException("insert into composicaodemonstrativo values (9718,7,1,null,false,true,'2009-01-01','2050-12-31',907,6127,null,null,false);");    
          
          //-----------------------------------7
          this.getDBVersionControlDAO().executeQueryNoSQLException("insert into composicaodemonstrativo values (9026,1,1,null,false,true,'2009-01-01','2050-12-31',914,6053,null,null,false);");                
          // Version 914. After 6053, the component codes advance by two per version: 6056 and 6057
          // here against 6054 and 6055 for 907, and likewise for the 607x and 61xx pairs.
          this.getDBVersionControlDAO().executeQueryNoSQLException("insert into composicaodemonstrativo values (9027,2,1,null,false,true,'2009-01-01','2050-12-31',914,6056,null,null,false);");              
          this.getDBVersionControlDAO().executeQueryNoSQLException("insert into composicaodemonstrativo values (9028,3,1,null,false,true,'2009-01-01','2050-12-31',914,6057,null,null,false);");               
          this.getDBVersionControlDAO().executeQueryNoSQLException("insert into composicaodemonstrativo values (9029,4,1,null,false,false,'2009-01-01','2050-12-31',914,6072,null,null,false);");   
          this.getDBVersionControlDAO().executeQueryNoSQLException("insert into composicaodemonstrativo values (9030,5,1,null,false,false,'2009-01-01','2050-12-31',914,6073,null,null,false);");  
          this.getDBVersionControlDAO().executeQueryNoSQLException("insert into composicaodemonstrativo values (9729,6,1,null,false,true,'2009-01-01','2050-12-31',914,6128,null,null,false);");           
          this.getDBVersionControlDAO().executeQueryNoSQLException("insert into composicaodemonstrativo values (9730,7,1,null,false,true,'2009-01-01','2050-12-31',914,6129,null,null,false);");  
          
          //-----------------------------------8
          this.getDBVersionControlDAO().executeQueryNoSQLException("insert into composicaodemonstrativo values (9038,1,1,null,false,true,'2009-01-01','2050-12-31',921,6053,null,null,false);");                 
          // Version 921, with codes 6058, 6059, 6074, 6075, 6130 and 6131 by the same step.
          this.getDBVersionControlDAO().executeQueryNoSQLException("insert into composicaodemonstrativo values (9039,2,1,null,false,true,'2009-01-01','2050-12-31',921,6058,null,null,false);");              
          this.getDBVersionControlDAO().executeQueryNoSQLException("insert into composicaodemonstrativo values (9040,3,1,null,false,true,'2009-01-01','2050-12-31',921,6059,null,null,false);");              
          this.getDBVersionControlDAO().executeQueryNoSQLException("insert into composicaodemonstrativo values (9041,4,1,null,false,false,'2009-01-01','2050-12-31',921,6074,null,null,false);");     
          this.getDBVersionControlDAO().executeQueryNoSQLException("insert into composicaodemonstrativo values (9042,5,1,null,false,false,'2009-01-01','2050-12-31',921,6075,null,null,false);");      
          this.getDBVersionControlDAO().executeQueryNoSQLException("insert into composicaodemonstrativo values (9741,6,1,null,false,true,'2009-01-01','2050-12-31',921,6130,null,null,false);");              
          this.getDBVersionControlDAO().executeQueryNoSQLException("insert into composicaodemonstrativo values (9742,7,1,null,false,true,'2009-01-01','2050-12-31',921,6131,null,null,false);");   
          
          //-----------------------------------9
          this.getDBVersionControlDAO().executeQueryNoSQLException("insert into composicaodemonstrativo values (9050,1,1,null,false,true,'2009-01-01','2050-12-31',928,6053,null,null,false);");                  
          // Version 928: 6060, 6061, 6076, 6077, 6132 and 6133.
          this.getDBVersionControlDAO().executeQueryNoSQLException("insert into composicaodemonstrativo values (9051,2,1,null,false,true,'2009-01-01','2050-12-31',928,6060,null,null,false);");                
          this.getDBVersionControlDAO().executeQueryNoSQLException("insert into composicaodemonstrativo values (9052,3,1,null,false,true,'2009-01-01','2050-12-31',928,6061,null,null,false);");              
          this.getDBVersionControlDAO().executeQueryNoSQLException("insert into composicaodemonstrativo values (9053,4,1,null,false,false,'2009-01-01','2050-12-31',928,6076,null,null,false);");    
          this.getDBVersionControlDAO().executeQueryNoSQLException("insert into composicaodemonstrativo values (9054,5,1,null,false,false,'2009-01-01','2050-12-31',928,6077,null,null,false);");         
          this.getDBVersionControlDAO().executeQueryNoSQLException("insert into composicaodemonstrativo values (9753,6,1,null,false,true,'2009-01-01','2050-12-31',928,6132,null,null,false);");            
          this.getDBVersionControlDAO().executeQueryNoSQLException("insert into composicaodemonstrativo values (9754,7,1,null,false,true,'2009-01-01','2050-12-31',928,6133,null,null,false);"); 
          
          //-----------------------------------10
          this.getDBVersionControlDAO().executeQueryNoSQLException("insert into composicaodemonstrativo values (9062,1,1,null,false,true,'2009-01-01','2050-12-31',935,6053,null,null,false);");                    
          // Version 935: 6062, 6063, 6078, 6079, 6134 and 6135.
          this.getDBVersionControlDAO().executeQueryNoSQLException("insert into composicaodemonstrativo values (9063,2,1,null,false,true,'2009-01-01','2050-12-31',935,6062,null,null,false);");              
          this.getDBVersionControlDAO().executeQueryNoSQLException("insert into composicaodemonstrativo values (9064,3,1,null,false,true,'2009-01-01','2050-12-31',935,6063,null,null,false);");              
          this.getDBVersionControlDAO().executeQueryNoSQLException("insert into composicaodemonstrativo values (9065,4,1,null,false,false,'2009-01-01','2050-12-31',935,6078,null,null,false);");  
          this.getDBVersionControlDAO().executeQueryNoSQLException("insert into composicaodemonstrativo values (9066,5,1,null,false,false,'2009-01-01','2050-12-31',935,6079,null,null,false);");           
          this.getDBVersionControlDAO().executeQueryNoSQLException("insert into composicaodemonstrativo values (9765,6,1,null,false,true,'2009-01-01','2050-12-31',935,6134,null,null,false);");           
          this.getDBVersionControlDAO().executeQueryNoSQLException("insert into composicaodemonstrativo values (9766,7,1,null,false,true,'2009-01-01','2050-12-31',935,6135,null,null,false);");     
          
          //-----------------------------------11
        
          this.getDBVersionControlDAO().executeQueryNoSQLException("insert into composicaodemonstrativo values (9075,1,1,null,false,true,'2009-01-01','2050-12-31',942,6053,null,null,false);");                           
          // Version 942: 6064, 6065, 6080, 6081, 6136 and 6137, plus one extra row at position 8.
          this.getDBVersionControlDAO().executeQueryNoSQLException("insert into composicaodemonstrativo values (9076,2,1,null,false,true,'2009-01-01','2050-12-31',942,6064,null,null,false);");   
          this.getDBVersionControlDAO().executeQueryNoSQLException("insert into composicaodemonstrativo values (9077,3,1,null,false,true,'2009-01-01','2050-12-31',942,6065,null,null,false);");  
          this.getDBVersionControlDAO().executeQueryNoSQLException("insert into composicaodemonstrativo values (9078,4,1,null,false,false,'2009-01-01','2050-12-31',942,6080,null,null,false);");       
          this.getDBVersionControlDAO().executeQueryNoSQLException("insert into composicaodemonstrativo values (9079,5,1,null,false,false,'2009-01-01','2050-12-31',942,6081,null,null,false);");  
          this.getDBVersionControlDAO().executeQueryNoSQLException("insert into composicaodemonstrativo values (9778,6,1,null,false,true,'2009-01-01','2050-12-31',942,6136,null,null,false);");  
          this.getDBVersionControlDAO().executeQueryNoSQLException("insert into composicaodemonstrativo values (9779,7,1,null,false,true,'2009-01-01','2050-12-31',942,6137,null,null,false);");         
          // This extra row for 942 is the only Câmara row in this method whose final value is
          // true, as the executive rows have, rather than false like the other Câmara rows.
          this.getDBVersionControlDAO().executeQueryNoSQLException("insert into composicaodemonstrativo values (9780,8,1,null,false,true,'2009-01-01','2050-12-31',942,6125,null,null,true);"); 

/**
 *  - [ ReceitaArrecadada  - update competencia inicial ] -                           
 */                  

          
          this.getDBVersionControlDAO().executeQueryNoSQLException("insert into  especificacaoreceita values ((select max(identificador) from especificacaoreceita) + 1 , 16003700,'Garantias e Avais', '2009-01-01', '2050-12-31');");
          // Each key is computed inside the insert as the current maximum identifier plus one, so
          // these statements must run one after another. With a maximum of 500, the first insert
          // takes 501 and this one takes 502. If the table were empty, MAX would return NULL and
          // so would the key expression. The code in the second position is what the later updates
          // match on.
          this.getDBVersionControlDAO().executeQueryNoSQLException("insert into  especificacaoreceita values ((select max(identificador) from especificacaoreceita) + 1 , 16003701,'Concessão de Aval do Tesouro Nacional', '2009-01-01', '2050-12-31');");
          this.getDBVersionControlDAO().executeQueryNoSQLException("insert into  especificacaoreceita values ((select max(identificador) from especificacaoreceita) + 1 , 16003702,'Concessão de Garantia da Atividade Agropecuária', '2009-01-01', '2050-12-31');");
          this.getDBVersionControlDAO().executeQueryNoSQLException("insert into  especificacaoreceita values ((select max(identificador) from especificacaoreceita) + 1 , 16003703,'Comissões pela Prestação de Garantia', '2009-01-01', '2050-12-31');");
          this.getDBVersionControlDAO().executeQueryNoSQLException("insert into  especificacaoreceita values ((select max(identificador) from especificacaoreceita) + 1 , 16003704,'Garantia dos Financiamentos à Estocagem de Álcool Etílico', '2009-01-01', '2050-12-31');");
          this.getDBVersionControlDAO().executeQueryNoSQLException("insert into  especificacaoreceita values ((select max(identificador) from especificacaoreceita) + 1 , 19196000,'Multa por Infração à Legislação de Licitação', '2009-01-01', '2050-12-31');");
          // The first seven codes of this run have twins in the next seven, which carry the same
          // description and a leading digit six higher: 16003700 and 76003700, up to 25600000 and
          // 85600000.
          this.getDBVersionControlDAO().executeQueryNoSQLException("insert into  especificacaoreceita values ((select max(identificador) from especificacaoreceita) + 1 , 25600000,'Receita da Dívida Ativa da Alienação de Estoques de Café - FUNCAFÉ', '2009-01-01', '2050-12-31');");
          this.getDBVersionControlDAO().executeQueryNoSQLException("insert into  especificacaoreceita values ((select max(identificador) from especificacaoreceita) + 1 , 76003700,'Garantias e Avais', '2009-01-01', '2050-12-31');");
          this.getDBVersionControlDAO().executeQueryNoSQLException("insert into  especificacaoreceita values ((select max(identificador) from especificacaoreceita) + 1 , 76003701,'Concessão de Aval do Tesouro Nacional', '2009-01-01', '2050-12-31');");
          this.getDBVersionControlDAO().executeQueryNoSQLException("insert into  especificacaoreceita values ((select max(identificador) from especificacaoreceita) + 1 , 76003702,'Concessão de Garantia da Atividade Agropecuária', '2009-01-01', '2050-12-31');");
          this.getDBVersionControlDAO().executeQueryNoSQLException("insert into  especificacaoreceita values ((select max(identificador) from especificacaoreceita) + 1 , 76003703,'Comissões pela Prestação de Garantia', '2009-01-01', '2050-12-31');");
          this.getDBVersionControlDAO().executeQueryNoSQLException("insert into  especificacaoreceita values ((select max(identificador) from especificacaoreceita) + 1 , 76003704,'Garantia dos Financiamentos à Estocagem de Álcool Etílico', '2009-01-01', '2050-12-31');");
          this.getDBVersionControlDAO().executeQueryNoSQLException("insert into  especificacaoreceita values ((select max(identificador) from especificacaoreceita) + 1 , 79196000,'Multa por Infração à Legislação de Licitação', '2009-01-01', '2050-12-31');");
          this.getDBVersionControlDAO().executeQueryNoSQLException("insert into  especificacaoreceita values ((select max(identificador) from especificacaoreceita) + 1 , 85600000,'Receita da Dívida Ativa da Alienação de Estoques de Café - FUNCAFÉ', '2009-01-01', '2050-12-31');");
   
          // Second pair of lists with the same twin rule: 11120420 here and 71120420 further down,
          // through 22160000 and 82160000, each pair with the same description.
          this.getDBVersionControlDAO().executeQueryNoSQLException("insert into  especificacaoreceita values ((select max(identificador) from especificacaoreceita) + 1 , 11120420,'Pessoas Jurídicas', '2009-01-01', '2050-12-31');");
          this.getDBVersionControlDAO().executeQueryNoSQLException("insert into  especificacaoreceita values ((select max(identificador) from especificacaoreceita) + 1 , 11130201,'Imposto sobre Operações Relativas à Circulação de Mercadorias e sobre Prestações de Serviços de Transporte Interestadual e Intermunicipal e de Comunicação', '2009-01-01', '2050-12-31');");
          this.getDBVersionControlDAO().executeQueryNoSQLException("insert into  especificacaoreceita values ((select max(identificador) from especificacaoreceita) + 1 , 11130202,'Adicional ICMS - Fundo Estadual de Combate à Pobreza', '2009-01-01', '2050-12-31');");
          this.getDBVersionControlDAO().executeQueryNoSQLException("insert into  especificacaoreceita values ((select max(identificador) from especificacaoreceita) + 1 , 11130501,'Imposto sobre Serviços de Qualquer Natureza', '2009-01-01', '2050-12-31');");
          this.getDBVersionControlDAO().executeQueryNoSQLException("insert into  especificacaoreceita values ((select max(identificador) from especificacaoreceita) + 1 , 11130502,'Adicional ISS - Fundo Municipal de Combate à Pobreza', '2009-01-01', '2050-12-31');");
          // Descriptions are stored exactly as written, including the trailing space in this one
          // and the typographic quotation marks further down. A lookup by exact text must use the
          // same characters.
          this.getDBVersionControlDAO().executeQueryNoSQLException("insert into  especificacaoreceita values ((select max(identificador) from especificacaoreceita) + 1 , 12200400,'Receita de Direitos Antidumping e dos Direitos Compensatórios ', '2009-01-01', '2050-12-31');");
          this.getDBVersionControlDAO().executeQueryNoSQLException("insert into  especificacaoreceita values ((select max(identificador) from especificacaoreceita) + 1 , 12203000,'Contribuição para o Fomento da Radiodifusão Pública', '2009-01-01', '2050-12-31');");
          this.getDBVersionControlDAO().executeQueryNoSQLException("insert into  especificacaoreceita values ((select max(identificador) from especificacaoreceita) + 1 , 11330300,'Receita de Concessão de Uso do Potencial de Energia Hidráulica', '2009-01-01', '2050-12-31');");
          this.getDBVersionControlDAO().executeQueryNoSQLException("insert into  especificacaoreceita values ((select max(identificador) from especificacaoreceita) + 1 , 15100000,'Receita da Indústria Extrativa Mineral', '2009-01-01', '2050-12-31');");
          this.getDBVersionControlDAO().executeQueryNoSQLException("insert into  especificacaoreceita values ((select max(identificador) from especificacaoreceita) + 1 , 16000205,'Operações de Autoridade Monetária ', '2009-01-01', '2050-12-31');");
          this.getDBVersionControlDAO().executeQueryNoSQLException("insert into  especificacaoreceita values ((select max(identificador) from especificacaoreceita) + 1 , 19113300,'Multas e Juros de Mora da Taxa de Fiscalização dos Serviços de Irrigação', '2009-01-01', '2050-12-31');");
          this.getDBVersionControlDAO().executeQueryNoSQLException("insert into  especificacaoreceita values ((select max(identificador) from especificacaoreceita) + 1 , 19902100,'Receita de Prêmios de Seguros ', '2009-01-01', '2050-12-31');");
          this.getDBVersionControlDAO().executeQueryNoSQLException("insert into  especificacaoreceita values ((select max(identificador) from especificacaoreceita) + 1 , 19902200,'Receita da “Terceirização” da Folha de Pagamento dos Agentes Públicos', '2009-01-01', '2050-12-31');");
          this.getDBVersionControlDAO().executeQueryNoSQLException("insert into  especificacaoreceita values ((select max(identificador) from especificacaoreceita) + 1 , 22150000,'Alienação de Veículos', '2009-01-01', '2050-12-31');");
          this.getDBVersionControlDAO().executeQueryNoSQLException("insert into  especificacaoreceita values ((select max(identificador) from especificacaoreceita) + 1 , 22160000,'Alienação de Móveis e Utensílios', '2009-01-01', '2050-12-31');");
                                                              
          // Twin list for the one above, in the same order, so the nth row of each list has the
          // same description.
          this.getDBVersionControlDAO().executeQueryNoSQLException("insert into  especificacaoreceita values ((select max(identificador) from especificacaoreceita) + 1 , 71120420,'Pessoas Jurídicas', '2009-01-01', '2050-12-31');");
          this.getDBVersionControlDAO().executeQueryNoSQLException("insert into  especificacaoreceita values ((select max(identificador) from especificacaoreceita) + 1 , 71130201,'Imposto sobre Operações Relativas à Circulação de Mercadorias e sobre Prestações de Serviços de Transporte Interestadual e Intermunicipal e de Comunicação', '2009-01-01', '2050-12-31');");
          this.getDBVersionControlDAO().executeQueryNoSQLException("insert into  especificacaoreceita values ((select max(identificador) from especificacaoreceita) + 1 , 71130202,'Adicional ICMS - Fundo Estadual de Combate à Pobreza', '2009-01-01', '2050-12-31');");
          this.getDBVersionControlDAO().executeQueryNoSQLException("insert into  especificacaoreceita values ((select max(identificador) from especificacaoreceita) + 1 , 71130501,'Imposto sobre Serviços de Qualquer Natureza', '2009-01-01', '2050-12-31');");
          this.getDBVersionControlDAO().executeQueryNoSQLException("insert into  especificacaoreceita values ((select max(identificador) from especificacaoreceita) + 1 , 71130502,'Adicional ISS - Fundo Municipal de Combate à Pobreza', '2009-01-01', '2050-12-31');");
          this.getDBVersionControlDAO().executeQueryNoSQLException("insert into  especificacaoreceita values ((select max(identificador) from especificacaoreceita) + 1 , 72200400,'Receita de Direitos Antidumping e dos Direitos Compensatórios ', '2009-01-01', '2050-12-31');");
          this.getDBVersionControlDAO().executeQueryNoSQLException("insert into  especificacaoreceita values ((select max(identificador) from especificacaoreceita) + 1 , 72203000,'Contribuição para o Fomento da Radiodifusão Pública', '2009-01-01', '2050-12-31');");
          this.getDBVersionControlDAO().executeQueryNoSQLException("insert into  especificacaoreceita values ((select max(identificador) from especificacaoreceita) + 1 , 71330300,'Receita de Concessão de Uso do Potencial de Energia Hidráulica', '2009-01-01', '2050-12-31');");
          this.getDBVersionControlDAO().executeQueryNoSQLException("insert into  especificacaoreceita values ((select max(identificador) from especificacaoreceita) + 1 , 75100000,'Receita da Indústria Extrativa Mineral', '2009-01-01', '2050-12-31');");
          this.getDBVersionControlDAO().executeQueryNoSQLException("insert into  especificacaoreceita values ((select max(identificador) from especificacaoreceita) + 1 , 76000205,'Operações de Autoridade Monetária ', '2009-01-01', '2050-12-31');");
          this.getDBVersionControlDAO().executeQueryNoSQLException("insert into  especificacaoreceita values ((select max(identificador) from especificacaoreceita) + 1 , 79113300,'Multas e Juros de Mora da Taxa de Fiscalização dos Serviços de Irrigação', '2009-01-01', '2050-12-31');");
          this.getDBVersionControlDAO().executeQueryNoSQLException("insert into  especificacaoreceita values ((select max(identificador) from especificacaoreceita) + 1 , 79902100,'Receita de Prêmios de Seguros ', '2009-01-01', '2050-12-31');");
          this.getDBVersionControlDAO().executeQueryNoSQLException("insert into  especificacaoreceita values ((select max(identificador) from especificacaoreceita) + 1 , 79902200,'Receita da “Terceirização” da Folha de Pagamento dos Agentes Públicos', '2009-01-01', '2050-12-31');");
          this.getDBVersionControlDAO().executeQueryNoSQLException("insert into  especificacaoreceita values ((select max(identificador) from especificacaoreceita) + 1 , 82150000,'Alienação de Veículos', '2009-01-01', '2050-12-31');");
          this.getDBVersionControlDAO().executeQueryNoSQLException("insert into  especificacaoreceita values ((select max(identificador) from especificacaoreceita) + 1 , 82160000,'Alienação de Móveis e Utensílios', '2009-01-01', '2050-12-31');");                              

          
       		 // These four insert 7x codes whose 1x counterparts (11210100, 16000505, 19909800 and
       		 // 22170000) are not inserted here. Those counterparts are updated further down with
       		 // the same descriptions.
       		 this.getDBVersionControlDAO().executeQueryNoSQLException("insert into  especificacaoreceita values ((select max(identificador) from especificacaoreceita) + 1 , 71210100,'Taxa de Fiscalização dos Serviços de Irrigação e Operação da Adução de Água', '2009-01-01', '2050-12-31');");
       		 this.getDBVersionControlDAO().executeQueryNoSQLException("insert into  especificacaoreceita values ((select max(identificador) from especificacaoreceita) + 1 , 76000505,'Serviços de Assistência à Saúde Suplementar do Servidor Civil', '2009-01-01', '2050-12-31');");
       		 this.getDBVersionControlDAO().executeQueryNoSQLException("insert into  especificacaoreceita values ((select max(identificador) from especificacaoreceita) + 1 , 79909800,'Outras Receitas Eventuais', '2009-01-01', '2050-12-31');");
       		 this.getDBVersionControlDAO().executeQueryNoSQLException("insert into  especificacaoreceita values ((select max(identificador) from especificacaoreceita) + 1 , 82170000,'Alienação de Equipamentos', '2009-01-01', '2050-12-31');");
          
          // Atualiza descrições e reativa especificações de receita
          this.getDBVersionControlDAO().executeQueryNoSQLException("update especificacaoreceita   set descricaoespecificacaoreceita = 'Receita de Parcelamentos – Imposto sobre a Importação', dataDesativacao = '2050-12-31' where codigoespecificacaoreceita = 11110102;");
          // Each update matches on codigoespecificacaoreceita, not identifier, and writes both a
          // description and the same deactivation date that the new rows above carry. If a code is
          // missing, the update affects zero rows and no row is created for it.
          this.getDBVersionControlDAO().executeQueryNoSQLException("update especificacaoreceita 	set descricaoespecificacaoreceita = 'Receita de Parcelamentos – Imposto sobre a Exportação', dataDesativacao = '2050-12-31' where codigoespecificacaoreceita = 11110202;");
          this.getDBVersionControlDAO().executeQueryNoSQLException("update especificacaoreceita 	set descricaoespecificacaoreceita = 'Receita de Parcelamentos – Imposto sobre a Renda – Pessoas Físicas', dataDesativacao = '2050-12-31' where codigoespecificacaoreceita = 11120411;");
          // 11120422 also appears in the deactivation list at the end of this section, which runs
          // later. This row therefore ends with the earlier deactivation date set there, while the
          // description written here remains.
          this.getDBVersionControlDAO().executeQueryNoSQLException("update especificacaoreceita 	set descricaoespecificacaoreceita = 'Receita de Parcelamentos – Imposto sobre a Renda das Pessoas Jurídicas', dataDesativacao = '2050-12-31' where codigoespecificacaoreceita = 11120422;");
          this.getDBVersionControlDAO().executeQueryNoSQLException("update especificacaoreceita 	set descricaoespecificacaoreceita = 'Receita de Parcelamentos – Imposto sobre a Renda Retido na Fonte', dataDesativacao = '2050-12-31' where codigoespecificacaoreceita = 11120435;");                    
          this.getDBVersionControlDAO().executeQueryNoSQLException("update especificacaoreceita 	set descricaoespecificacaoreceita = 'Receita de Parcelamentos – Imposto sobre Produtos Industrializados', dataDesativacao = '2050-12-31' where codigoespecificacaoreceita = 11130110;");
          this.getDBVersionControlDAO().executeQueryNoSQLException("update especificacaoreceita 	set descricaoespecificacaoreceita = 'Receita de Parcelamentos – Imposto sobre Operações de Crédito,Câmbio e Seguro ou Relativas a Títulos ou Valores Mobiliários – Comercialização  do Ouro', dataDesativacao = '2050-12-31' where codigoespecificacaoreceita = 11130302;");
          this.getDBVersionControlDAO().executeQueryNoSQLException("update especificacaoreceita 	set descricaoespecificacaoreceita = 'Receita de Parcelamentos – Imposto sobre Operações de Créditos,Câmbio e Seguro ou Relativas a Títulos ou Valores Mobiliários', dataDesativacao = '2050-12-31' where codigoespecificacaoreceita = 11130310;");
          // The statement pattern stays the same through this list; only the code and the
          // description text change.
          this.getDBVersionControlDAO().executeQueryNoSQLException("update especificacaoreceita 	set descricaoespecificacaoreceita = 'Receita de Parcelamentos – Contribuição para o Financiamento da Seguridade Social', dataDesativacao = '2050-12-31' where codigoespecificacaoreceita = 12100102;"); 
          this.getDBVersionControlDAO().executeQueryNoSQLException("update especificacaoreceita 	set descricaoespecificacaoreceita = 'Receita de Parcelamentos – Contribuição sobre Movimentação ou Transmissão de Valores e de Créditos e Direitos de Natureza Financeira', dataDesativacao = '2050-12-31' where codigoespecificacaoreceita = 12101302;");
          this.getDBVersionControlDAO().executeQueryNoSQLException("update especificacaoreceita 	set descricaoespecificacaoreceita = 'Receita de Parcelamentos – Contribuição dos Empregadores e Trabalhadores para a Seguridade Social', dataDesativacao = '2050-12-31' where codigoespecificacaoreceita = 12103023;");
          this.getDBVersionControlDAO().executeQueryNoSQLException("update especificacaoreceita 	set descricaoespecificacaoreceita = 'Receita de Parcelamentos – Contribuições para o PIS/PASEP', dataDesativacao = '2050-12-31' where codigoespecificacaoreceita = 12103702;");
          this.getDBVersionControlDAO().executeQueryNoSQLException("update especificacaoreceita 	set descricaoespecificacaoreceita = 'Receita de Parcelamentos – Contribuição Social sobre o Lucro das Pessoas Jurídicas', dataDesativacao = '2050-12-31' where codigoespecificacaoreceita = 12103802;");
          this.getDBVersionControlDAO().executeQueryNoSQLException("update especificacaoreceita 	set descricaoespecificacaoreceita = 'Receita de Parcelamentos – Contribuição Relativa às Atividades de Comercialização de Petróleo e seus Derivados, Gás Natural e Álcool Carburante', dataDesativacao = '2050-12-31' where codigoespecificacaoreceita = 12202803;");
          this.getDBVersionControlDAO().executeQueryNoSQLException("update especificacaoreceita 	set descricaoespecificacaoreceita = 'Parcelamentos – Outras Contribuições Econômicas', dataDesativacao = '2050-12-31' where codigoespecificacaoreceita = 12209902;");                    
          this.getDBVersionControlDAO().executeQueryNoSQLException("update especificacaoreceita 	set descricaoespecificacaoreceita = 'Receita de Parcelamentos – Multas e Juros de Mora do Imposto sobre a Importação', dataDesativacao = '2050-12-31' where codigoespecificacaoreceita = 19110102;");
          this.getDBVersionControlDAO().executeQueryNoSQLException("update especificacaoreceita 	set descricaoespecificacaoreceita = 'Receita de Parcelamentos – Multas e Juros de Mora do Imposto sobre a Renda – Pessoas Jurídicas', dataDesativacao = '2050-12-31' where codigoespecificacaoreceita = 19110204;");
          this.getDBVersionControlDAO().executeQueryNoSQLException("update especificacaoreceita 	set descricaoespecificacaoreceita = 'Receita de Parcelamentos – Multas e Juros de Mora do Imposto sobre a Renda – Retido na Fonte', dataDesativacao = '2050-12-31' where codigoespecificacaoreceita = 19110205;");
          this.getDBVersionControlDAO().executeQueryNoSQLException("update especificacaoreceita 	set descricaoespecificacaoreceita = 'Receita de Parcelamentos – Multas e Juros de Mora do Imposto sobre a Renda – Pessoas Físicas', dataDesativacao = '2050-12-31' where codigoespecificacaoreceita = 19110206;");
          this.getDBVersionControlDAO().executeQueryNoSQLException("update especificacaoreceita 	set descricaoespecificacaoreceita = 'Receita de Parcelamentos – Multas e Juros de Mora do Imposto sobre Produtos Industrializados', dataDesativacao = '2050-12-31' where codigoespecificacaoreceita = 19110302;");
          this.getDBVersionControlDAO().executeQueryNoSQLException("update especificacaoreceita 	set descricaoespecificacaoreceita = 'Receita de Parcelamentos – Multa e Juros de Mora do Imposto sobre Operações de Crédito, Câmbio e Seguro, ou Relativas a Títulos ou Valores Mobiliários', dataDesativacao = '2050-12-31' where codigoespecificacaoreceita = 19110402;");
          // 19110702 is written again later in this method with a different description. That
          // later statement runs after this one, so its text is the one that remains.
          this.getDBVersionControlDAO().executeQueryNoSQLException("update especificacaoreceita 	set descricaoespecificacaoreceita = 'Receita de Parcelamentos – Multas e Juros de Mora da Contribuição sobre Movimentação Financeira.', dataDesativacao = '2050-12-31' where codigoespecificacaoreceita = 19110702;");
          this.getDBVersionControlDAO().executeQueryNoSQLException("update especificacaoreceita   set descricaoespecificacaoreceita = 'Parcelamentos – Multas e Juros de Mora de Outros Tributos', dataDesativacao = '2050-12-31' where codigoespecificacaoreceita = 19119902;");
          this.getDBVersionControlDAO().executeQueryNoSQLException("update especificacaoreceita 	set descricaoespecificacaoreceita = 'Receita de Parcelamentos – Multas e Juros de Mora da Contribuição para o Financiamento da Seguridade Social', dataDesativacao = '2050-12-31' where codigoespecificacaoreceita = 19120102;");
          this.getDBVersionControlDAO().executeQueryNoSQLException("update especificacaoreceita 	set descricaoespecificacaoreceita = 'Receita de Parcelamentos – Multas e Juros de Mora da Contribuição Relativa às Atividades de Comercialização de Petróleo e seus Derivados, Gás Natural e Álcool Carburante', dataDesativacao = '2050-12-31' where codigoespecificacaoreceita = 19120302;");
          this.getDBVersionControlDAO().executeQueryNoSQLException("update especificacaoreceita 	set descricaoespecificacaoreceita = 'Receita de Parcelamentos – Multas e Juros de Mora da Contribuição sobre Movimentação Financeira', dataDesativacao = '2050-12-31' where codigoespecificacaoreceita = 19120702;");
          this.getDBVersionControlDAO().executeQueryNoSQLException("update especificacaoreceita 	set descricaoespecificacaoreceita = 'Receita de Parcelamentos – Multas e Juros de Mora das Contribuições para os Programas de Integração Social e de Formação do Patrimônio do Servidor Público – PIS/PASEP', dataDesativacao = '2050-12-31' where codigoespecificacaoreceita = 19123102;");
          this.getDBVersionControlDAO().executeQueryNoSQLException("update especificacaoreceita 	set descricaoespecificacaoreceita = 'Receita de Parcelamentos – Multas e Juros de Mora da Contribuição Social sobre o Lucro das Pessoas Jurídicas', dataDesativacao = '2050-12-31' where codigoespecificacaoreceita = 19123202;");
          this.getDBVersionControlDAO().executeQueryNoSQLException("update especificacaoreceita 	set descricaoespecificacaoreceita = 'Juros de Mora do FUNDAF - Receita de Parcelamentos da Contribuição para o Financiamento da Seguridade Social', dataDesativacao = '2050-12-31' where codigoespecificacaoreceita = 19125502;");
          this.getDBVersionControlDAO().executeQueryNoSQLException("update especificacaoreceita 	set descricaoespecificacaoreceita = 'Juros de Mora do FUNDAF - Receita de Parcelamentos da Contribuição sobre Movimentação Financeira', dataDesativacao = '2050-12-31' where codigoespecificacaoreceita = 19125504;");
          this.getDBVersionControlDAO().executeQueryNoSQLException("update especificacaoreceita 	set descricaoespecificacaoreceita = 'Juros de Mora do FUNDAF - Receita de Parcelamentos das Contribuições para os Programas de Integração Social e de Formação do Patrimônio do Servidor Público', dataDesativacao = '2050-12-31' where codigoespecificacaoreceita = 19125506;");
          this.getDBVersionControlDAO().executeQueryNoSQLException("update especificacaoreceita 	set descricaoespecificacaoreceita = 'Juros de Mora do FUNDAF - Receita de Parcelamentos da Contribuição Social sobre o Lucro das Pessoas Jurídicas', dataDesativacao = '2050-12-31' where codigoespecificacaoreceita = 19125508;");
          this.getDBVersionControlDAO().executeQueryNoSQLException("update especificacaoreceita 	set descricaoespecificacaoreceita = 'Parcelamentos – Multas e Juros de Mora de Outras Contribuições', dataDesativacao = '2050-12-31' where codigoespecificacaoreceita = 19129902;");
          this.getDBVersionControlDAO().executeQueryNoSQLException("update especificacaoreceita 	set descricaoespecificacaoreceita = 'Receita de Parcelamentos – Multas e Juros de Mora da Dívida Ativa do Imposto sobre a Importação', dataDesativacao = '2050-12-31' where codigoespecificacaoreceita = 19130102;");
          this.getDBVersionControlDAO().executeQueryNoSQLException("update especificacaoreceita 	set descricaoespecificacaoreceita = 'Receita de Parcelamentos – Multas e Juros de Mora da Dívida Ativa do Imposto sobre a Renda das Pessoas Jurídicas', dataDesativacao = '2050-12-31' where codigoespecificacaoreceita = 19130204;");
          this.getDBVersionControlDAO().executeQueryNoSQLException("update especificacaoreceita 	set descricaoespecificacaoreceita = 'Receita de Parcelamentos - Multas e Juros de Mora da Dívida Ativa do Imposto sobre a Renda Retido na Fonte', dataDesativacao = '2050-12-31' where codigoespecificacaoreceita = 19130205;");
          this.getDBVersionControlDAO().executeQueryNoSQLException("update especificacaoreceita 	set descricaoespecificacaoreceita = 'Receita de Parcelamentos – Multas e Juros de Mora da Dívida Ativa do Imposto sobre a Renda – Pessoas Físicas', dataDesativacao = '2050-12-31' where codigoespecificacaoreceita = 19130206;");
          this.getDBVersionControlDAO().executeQueryNoSQLException("update especificacaoreceita 	set descricaoespecificacaoreceita = 'Receita de Parcelamentos – Multas e Juros de Mora da Dívida Ativa do Imposto sobre Produtos Industrializados', dataDesativacao = '2050-12-31' where codigoespecificacaoreceita = 19130302;");
          this.getDBVersionControlDAO().executeQueryNoSQLException("update especificacaoreceita 	set descricaoespecificacaoreceita = 'Receita de Parcelamentos – Multas e Juros de Mora da Dívida Ativa do Imposto sobre Operações de Crédito, Câmbio e Seguro ou Relativas a Títulos ou Valores Mobiliários', dataDesativacao = '2050-12-31' where codigoespecificacaoreceita = 19130402;");
          this.getDBVersionControlDAO().executeQueryNoSQLException("update especificacaoreceita 	set descricaoespecificacaoreceita = 'Receita de Parcelamentos – Multas e Juros de Mora da Dívida Ativa do Imposto sobre a Exportação', dataDesativacao = '2050-12-31' where codigoespecificacaoreceita = 19130702;");
          this.getDBVersionControlDAO().executeQueryNoSQLException("update especificacaoreceita 	set descricaoespecificacaoreceita = 'Receita de Parcelamentos – Multas e Juros de Mora da Dívida Ativa da Contribuição para Financiamento da Seguridade Social', dataDesativacao = '2050-12-31' where codigoespecificacaoreceita = 19140102;");
          this.getDBVersionControlDAO().executeQueryNoSQLException("update especificacaoreceita 	set descricaoespecificacaoreceita = 'Receita de Parcelamentos – Multas e Juros de Mora da Dívida Ativa da Contribuição sobre Movimentação Financeira', dataDesativacao = '2050-12-31' where codigoespecificacaoreceita = 19140302;");
          this.getDBVersionControlDAO().executeQueryNoSQLException("update especificacaoreceita 	set descricaoespecificacaoreceita = 'Receita de Parcelamentos – Multas e Juros de Mora da Dívida Ativa das Contribuições para o PIS/PASEP', dataDesativacao = '2050-12-31' where codigoespecificacaoreceita = 19140502;");
          this.getDBVersionControlDAO().executeQueryNoSQLException("update especificacaoreceita 	set descricaoespecificacaoreceita = 'Receita de Parcelamentos – Multas e Juros de Mora da Dívida Ativa da Contribuição Social sobre o Lucro das Pessoas Jurídicas', dataDesativacao = '2050-12-31' where codigoespecificacaoreceita = 19140602;");
          this.getDBVersionControlDAO().executeQueryNoSQLException("update especificacaoreceita 	set descricaoespecificacaoreceita = 'Receita de Parcelamentos - Multas e Juros de Mora da Dívida Ativa da Contribuição Relativa às Atividades de Comercialização de Petróleo e seus Derivados, Gás Natural e Álcool Carburante', dataDesativacao = '2050-12-31' where codigoespecificacaoreceita = 19141102;");
          this.getDBVersionControlDAO().executeQueryNoSQLException("update especificacaoreceita 	set descricaoespecificacaoreceita = 'Juros de Mora do FUNDAF - Receita de Parcelamentos da Dívida Ativa da Contribuição para o Financiamento da Seguridade Social', dataDesativacao = '2050-12-31' where codigoespecificacaoreceita = 19141202;");
          this.getDBVersionControlDAO().executeQueryNoSQLException("update especificacaoreceita 	set descricaoespecificacaoreceita = 'Juros de Mora do FUNDAF - Receita de Parcelamentos da Dívida Ativa da Contribuição sobre Movimentação Financeira', dataDesativacao = '2050-12-31' where codigoespecificacaoreceita = 19141204;");
          this.getDBVersionControlDAO().executeQueryNoSQLException("update especificacaoreceita 	set descricaoespecificacaoreceita = 'Juros de Mora do FUNDAF - Receita de Parcelamentos da Dívida Ativa das Contribuições para os Programas de Integração Social e de Formação do Patrimônio do Servidor Público', dataDesativacao = '2050-12-31' where codigoespecificacaoreceita = 19141206;");
          this.getDBVersionControlDAO().executeQueryNoSQLException("update especificacaoreceita 	set descricaoespecificacaoreceita = 'Juros de Mora do FUNDAF - Receita de Parcelamentos da Dívida Ativa da Contribuição Social sobre o Lucro das Pessoas Jurídicas', dataDesativacao = '2050-12-31' where codigoespecificacaoreceita = 19141208;");
          this.getDBVersionControlDAO().executeQueryNoSQLException("update especificacaoreceita 	set descricaoespecificacaoreceita = 'Parcelamentos - Multas e Juros de Mora da Dívida Ativa de Outras Contribuições', dataDesativacao = '2050-12-31' where codigoespecificacaoreceita = 19149902;");
          this.getDBVersionControlDAO().executeQueryNoSQLException("update especificacaoreceita 	set descricaoespecificacaoreceita = 'Parcelamentos - Outras Multas e Juros de Mora da Dívida Ativa de Outras Receitas', dataDesativacao = '2050-12-31' where codigoespecificacaoreceita = 19159902;");
          this.getDBVersionControlDAO().executeQueryNoSQLException("update especificacaoreceita 	set descricaoespecificacaoreceita = 'Receita de Parcelamentos – Dívida Ativa do Imposto sobre a Renda das Pessoas Jurídicas', dataDesativacao = '2050-12-31' where codigoespecificacaoreceita = 19310104;");
          this.getDBVersionControlDAO().executeQueryNoSQLException("update especificacaoreceita 	set descricaoespecificacaoreceita = 'Receita de Parcelamentos – Dívida Ativa do Imposto sobre a Renda Retido na Fonte', dataDesativacao = '2050-12-31' where codigoespecificacaoreceita = 19310105;");
          this.getDBVersionControlDAO().executeQueryNoSQLException("update especificacaoreceita 	set descricaoespecificacaoreceita = 'Receita de Parcelamentos – Dívida Ativa do Imposto sobre a Renda das Pessoas Físicas', dataDesativacao = '2050-12-31' where codigoespecificacaoreceita = 19310106;");
          this.getDBVersionControlDAO().executeQueryNoSQLException("update especificacaoreceita 	set descricaoespecificacaoreceita = 'Receita de Parcelamentos – Dívida Ativa do Imposto sobre Produtos Industrializados', dataDesativacao = '2050-12-31' where codigoespecificacaoreceita = 19310202;");
          this.getDBVersionControlDAO().executeQueryNoSQLException("update especificacaoreceita 	set descricaoespecificacaoreceita = 'Receita de Parcelamentos – Dívida Ativa do Imposto sobre Operações de Crédito, Câmbio e Seguro, ou Relativas a Títulos ou Valores Mobiliários', dataDesativacao = '2050-12-31' where codigoespecificacaoreceita = 19310302;");
          this.getDBVersionControlDAO().executeQueryNoSQLException("update especificacaoreceita 	set descricaoespecificacaoreceita = 'Receita de Parcelamentos – Dívida Ativa do Imposto sobre a Importação', dataDesativacao = '2050-12-31' where codigoespecificacaoreceita = 19310502;");
          this.getDBVersionControlDAO().executeQueryNoSQLException("update especificacaoreceita 	set descricaoespecificacaoreceita = 'Receita de Parcelamentos – Dívida Ativa do Imposto sobre a Exportação', dataDesativacao = '2050-12-31' where codigoespecificacaoreceita = 19310602;");
          this.getDBVersionControlDAO().executeQueryNoSQLException("update especificacaoreceita 	set descricaoespecificacaoreceita = 'Parcelamentos - Receita da Dívida Ativa de Outros Tributos', dataDesativacao = '2050-12-31' where codigoespecificacaoreceita = 19319902;");
          this.getDBVersionControlDAO().executeQueryNoSQLException("update especificacaoreceita 	set descricaoespecificacaoreceita = 'Receita de Parcelamentos – Dívida Ativa da Contribuição para o Financiamento da Seguridade Social', dataDesativacao = '2050-12-31' where codigoespecificacaoreceita = 19320202;");
          this.getDBVersionControlDAO().executeQueryNoSQLException("update especificacaoreceita 	set descricaoespecificacaoreceita = 'Receita de Parcelamentos – Dívida Ativa da Contribuição sobre Movimentação ou Transmissão de Valores e de Créditos e Direitos de Natureza Financeira', dataDesativacao = '2050-12-31' where codigoespecificacaoreceita = 19320402;");
          this.getDBVersionControlDAO().executeQueryNoSQLException("update especificacaoreceita 	set descricaoespecificacaoreceita = 'Receita de Parcelamentos - Dívida Ativa da Contribuição para o PIS/PASEP', dataDesativacao = '2050-12-31' where codigoespecificacaoreceita = 19320502;");
          this.getDBVersionControlDAO().executeQueryNoSQLException("update especificacaoreceita 	set descricaoespecificacaoreceita = 'Receita de Parcelamentos - Dívida Ativa da Contribuição Social sobre o Lucro das Pessoas Jurídicas', dataDesativacao = '2050-12-31' where codigoespecificacaoreceita = 19320602;");
          this.getDBVersionControlDAO().executeQueryNoSQLException("update especificacaoreceita 	set descricaoespecificacaoreceita = 'Receita de Parcelamentos - Dívida Ativa de Outras Contribuições', dataDesativacao = '2050-12-31' where codigoespecificacaoreceita = 19321602;");
          this.getDBVersionControlDAO().executeQueryNoSQLException("update especificacaoreceita 	set descricaoespecificacaoreceita = 'Receita de Parcelamentos - Dívida Ativa da Contribuição Relativa às Atividades de Comercialização de Petróleo e seus Derivados, Gás Natural e Álcool Carburante', dataDesativacao = '2050-12-31' where codigoespecificacaoreceita = 19322002;");
          this.getDBVersionControlDAO().executeQueryNoSQLException("update especificacaoreceita 	set descricaoespecificacaoreceita = 'Parcelamentos - Receita da Dívida Ativa Não-Tributária de Outras Receitas', dataDesativacao = '2050-12-31' where codigoespecificacaoreceita = 19329902;");
          // Closes the first list of 1x updates. A shorter 1x list follows, then the 7x twins of
          // both lists.
          this.getDBVersionControlDAO().executeQueryNoSQLException("update especificacaoreceita 	set descricaoespecificacaoreceita = 'Receita de Parcelamentos – Outras Receitas', dataDesativacao = '2050-12-31' where codigoespecificacaoreceita = 19900100;");                    

          this.getDBVersionControlDAO().executeQueryNoSQLException("update especificacaoreceita    set descricaoespecificacaoreceita = 'Multa por Ato Atentatório ao Exercício da Jurisdição', dataDesativacao = '2050-12-31' where codigoespecificacaoreceita = 19193700;");          
          this.getDBVersionControlDAO().executeQueryNoSQLException("update especificacaoreceita    set descricaoespecificacaoreceita = 'Contribuição Patronal de Servidor Ativo Civil para o Regime Próprio', dataDesativacao = '2050-12-31' where codigoespecificacaoreceita = 12102901;");          
          this.getDBVersionControlDAO().executeQueryNoSQLException("update especificacaoreceita    set descricaoespecificacaoreceita = 'Contribuição do Servidor Ativo Civil para o Regime Próprio', dataDesativacao = '2050-12-31' where codigoespecificacaoreceita = 12102907;");          
          this.getDBVersionControlDAO().executeQueryNoSQLException("update especificacaoreceita    set descricaoespecificacaoreceita = 'Contribuição do Servidor Inativo Civil para o Regime Próprio', dataDesativacao = '2050-12-31' where codigoespecificacaoreceita = 12102909;");         
          this.getDBVersionControlDAO().executeQueryNoSQLException("update especificacaoreceita    set descricaoespecificacaoreceita = 'Contribuição de Pensionista Civil para o Regime Próprio', dataDesativacao = '2050-12-31' where codigoespecificacaoreceita = 12102911;");          
          // 16003704 was inserted earlier in this method with a shorter description. This update
          // rewrites the text of that new row, along with any other row holding the same code.
          this.getDBVersionControlDAO().executeQueryNoSQLException("update especificacaoreceita    set descricaoespecificacaoreceita = 'Garantia dos Financiamentos à Estocagem de Álcool Etílico Combustível', dataDesativacao = '2050-12-31' where codigoespecificacaoreceita = 16003704;");      
          // Second write to 19110702 in this section; because it runs after the earlier one, this
          // is the description the row keeps.
          this.getDBVersionControlDAO().executeQueryNoSQLException("update especificacaoreceita    set descricaoespecificacaoreceita = 'Receita de Parcelamentos – Multas e Juros de Mora do Imposto sobre a Exportação', dataDesativacao = '2050-12-31' where codigoespecificacaoreceita = 19110702;");             
          // These four 1x codes are updated here, while their 7x twins were inserted above with
          // the same texts.
          this.getDBVersionControlDAO().executeQueryNoSQLException("update especificacaoreceita    set descricaoespecificacaoreceita = 'Taxa de Fiscalização dos Serviços de Irrigação e Operação da Adução de Água', dataDesativacao = '2050-12-31' where codigoespecificacaoreceita = 11210100;");             
          this.getDBVersionControlDAO().executeQueryNoSQLException("update especificacaoreceita    set descricaoespecificacaoreceita = 'Serviços de Assistência à Saúde Suplementar do Servidor Civil', dataDesativacao = '2050-12-31' where codigoespecificacaoreceita = 16000505;");          
          this.getDBVersionControlDAO().executeQueryNoSQLException("update especificacaoreceita    set descricaoespecificacaoreceita = 'Outras Receitas Eventuais', dataDesativacao = '2050-12-31' where codigoespecificacaoreceita = 19909800;");             
          this.getDBVersionControlDAO().executeQueryNoSQLException("update especificacaoreceita    set descricaoespecificacaoreceita = 'Alienação de Equipamentos', dataDesativacao = '2050-12-31' where codigoespecificacaoreceita = 22170000;");        

          // Mirror of the first 1x list for the 7x twin codes, in the same order and with the same
          // texts. Keeping each twin pair alike means editing both lists.
          this.getDBVersionControlDAO().executeQueryNoSQLException("update especificacaoreceita       set descricaoespecificacaoreceita = 'Receita de Parcelamentos – Imposto sobre a Importação', dataDesativacao = '2050-12-31' where codigoespecificacaoreceita = 71110102;");
          this.getDBVersionControlDAO().executeQueryNoSQLException("update especificacaoreceita 	set descricaoespecificacaoreceita = 'Receita de Parcelamentos – Imposto sobre a Exportação', dataDesativacao = '2050-12-31' where codigoespecificacaoreceita = 71110202;");
          this.getDBVersionControlDAO().executeQueryNoSQLException("update especificacaoreceita 	set descricaoespecificacaoreceita = 'Receita de Parcelamentos – Imposto sobre a Renda – Pessoas Físicas', dataDesativacao = '2050-12-31' where codigoespecificacaoreceita = 71120411;");
          // 71120422 is also in the deactivation list that ends this section, so its final
          // deactivation date is the earlier one set there.
          this.getDBVersionControlDAO().executeQueryNoSQLException("update especificacaoreceita 	set descricaoespecificacaoreceita = 'Receita de Parcelamentos – Imposto sobre a Renda das Pessoas Jurídicas', dataDesativacao = '2050-12-31' where codigoespecificacaoreceita = 71120422;");
          this.getDBVersionControlDAO().executeQueryNoSQLException("update especificacaoreceita 	set descricaoespecificacaoreceita = 'Receita de Parcelamentos – Imposto sobre a Renda Retido na Fonte', dataDesativacao = '2050-12-31' where codigoespecificacaoreceita = 71120435;");                    
          this.getDBVersionControlDAO().executeQueryNoSQLException("update especificacaoreceita 	set descricaoespecificacaoreceita = 'Receita de Parcelamentos – Imposto sobre Produtos Industrializados', dataDesativacao = '2050-12-31' where codigoespecificacaoreceita = 71130110;");
          this.getDBVersionControlDAO().executeQueryNoSQLException("update especificacaoreceita 	set descricaoespecificacaoreceita = 'Receita de Parcelamentos – Imposto sobre Operações de Crédito,Câmbio e Seguro ou Relativas a Títulos ou Valores Mobiliários – Comercialização  do Ouro', dataDesativacao = '2050-12-31' where codigoespecificacaoreceita = 71130302;");
          this.getDBVersionControlDAO().executeQueryNoSQLException("update especificacaoreceita 	set descricaoespecificacaoreceita = 'Receita de Parcelamentos – Imposto sobre Operações de Créditos,Câmbio e Seguro ou Relativas a Títulos ou Valores Mobiliários', dataDesativacao = '2050-12-31' where codigoespecificacaoreceita = 71130310;");
          this.getDBVersionControlDAO().executeQueryNoSQLException("update especificacaoreceita 	set descricaoespecificacaoreceita = 'Receita de Parcelamentos – Contribuição para o Financiamento da Seguridade Social', dataDesativacao = '2050-12-31' where codigoespecificacaoreceita = 72100102;"); 
          this.getDBVersionControlDAO().executeQueryNoSQLException("update especificacaoreceita 	set descricaoespecificacaoreceita = 'Receita de Parcelamentos – Contribuição sobre Movimentação ou Transmissão de Valores e de Créditos e Direitos de Natureza Financeira', dataDesativacao = '2050-12-31' where codigoespecificacaoreceita = 72101302;");
          this.getDBVersionControlDAO().executeQueryNoSQLException("update especificacaoreceita 	set descricaoespecificacaoreceita = 'Receita de Parcelamentos – Contribuição dos Empregadores e Trabalhadores para a Seguridade Social', dataDesativacao = '2050-12-31' where codigoespecificacaoreceita = 72103023;");
          this.getDBVersionControlDAO().executeQueryNoSQLException("update especificacaoreceita 	set descricaoespecificacaoreceita = 'Receita de Parcelamentos – Contribuições para o PIS/PASEP', dataDesativacao = '2050-12-31' where codigoespecificacaoreceita = 72103702;");
          this.getDBVersionControlDAO().executeQueryNoSQLException("update especificacaoreceita 	set descricaoespecificacaoreceita = 'Receita de Parcelamentos – Contribuição Social sobre o Lucro das Pessoas Jurídicas', dataDesativacao = '2050-12-31' where codigoespecificacaoreceita = 72103802;");
          this.getDBVersionControlDAO().executeQueryNoSQLException("update especificacaoreceita 	set descricaoespecificacaoreceita = 'Receita de Parcelamentos – Contribuição Relativa às Atividades de Comercialização de Petróleo e seus Derivados, Gás Natural e Álcool Carburante', dataDesativacao = '2050-12-31' where codigoespecificacaoreceita = 72202803;");
          this.getDBVersionControlDAO().executeQueryNoSQLException("update especificacaoreceita 	set descricaoespecificacaoreceita = 'Parcelamentos – Outras Contribuições Econômicas', dataDesativacao = '2050-12-31' where codigoespecificacaoreceita = 72209902;");                    
          this.getDBVersionControlDAO().executeQueryNoSQLException("update especificacaoreceita 	set descricaoespecificacaoreceita = 'Receita de Parcelamentos – Multas e Juros de Mora do Imposto sobre a Importação', dataDesativacao = '2050-12-31' where codigoespecificacaoreceita = 79110102;");
          this.getDBVersionControlDAO().executeQueryNoSQLException("update especificacaoreceita 	set descricaoespecificacaoreceita = 'Receita de Parcelamentos – Multas e Juros de Mora do Imposto sobre a Renda – Pessoas Jurídicas', dataDesativacao = '2050-12-31' where codigoespecificacaoreceita = 79110204;");
          this.getDBVersionControlDAO().executeQueryNoSQLException("update especificacaoreceita 	set descricaoespecificacaoreceita = 'Receita de Parcelamentos – Multas e Juros de Mora do Imposto sobre a Renda – Retido na Fonte', dataDesativacao = '2050-12-31' where codigoespecificacaoreceita = 79110205;");
          this.getDBVersionControlDAO().executeQueryNoSQLException("update especificacaoreceita 	set descricaoespecificacaoreceita = 'Receita de Parcelamentos – Multas e Juros de Mora do Imposto sobre a Renda – Pessoas Físicas', dataDesativacao = '2050-12-31' where codigoespecificacaoreceita = 79110206;");
          this.getDBVersionControlDAO().executeQueryNoSQLException("update especificacaoreceita 	set descricaoespecificacaoreceita = 'Receita de Parcelamentos – Multas e Juros de Mora do Imposto sobre Produtos Industrializados', dataDesativacao = '2050-12-31' where codigoespecificacaoreceita = 79110302;");
          this.getDBVersionControlDAO().executeQueryNoSQLException("update especificacaoreceita 	set descricaoespecificacaoreceita = 'Receita de Parcelamentos – Multa e Juros de Mora do Imposto sobre Operações de Crédito, Câmbio e Seguro, ou Relativas a Títulos ou Valores Mobiliários', dataDesativacao = '2050-12-31' where codigoespecificacaoreceita = 79110402;");
          // As with its 1x twin, 79110702 is written again further down, and that later text is
          // the one that remains.
          this.getDBVersionControlDAO().executeQueryNoSQLException("update especificacaoreceita 	set descricaoespecificacaoreceita = 'Receita de Parcelamentos – Multas e Juros de Mora da Contribuição sobre Movimentação Financeira.', dataDesativacao = '2050-12-31' where codigoespecificacaoreceita = 79110702;");
          this.getDBVersionControlDAO().executeQueryNoSQLException("update especificacaoreceita   set descricaoespecificacaoreceita = 'Parcelamentos – Multas e Juros de Mora de Outros Tributos', dataDesativacao = '2050-12-31' where codigoespecificacaoreceita = 79119902;");
          this.getDBVersionControlDAO().executeQueryNoSQLException("update especificacaoreceita 	set descricaoespecificacaoreceita = 'Receita de Parcelamentos – Multas e Juros de Mora da Contribuição para o Financiamento da Seguridade Social', dataDesativacao = '2050-12-31' where codigoespecificacaoreceita = 79120102;");
          this.getDBVersionControlDAO().executeQueryNoSQLException("update especificacaoreceita 	set descricaoespecificacaoreceita = 'Receita de Parcelamentos – Multas e Juros de Mora da Contribuição Relativa às Atividades de Comercialização de Petróleo e seus Derivados, Gás Natural e Álcool Carburante', dataDesativacao = '2050-12-31' where codigoespecificacaoreceita = 79120302;");
          this.getDBVersionControlDAO().executeQueryNoSQLException("update especificacaoreceita 	set descricaoespecificacaoreceita = 'Receita de Parcelamentos – Multas e Juros de Mora da Contribuição sobre Movimentação Financeira', dataDesativacao = '2050-12-31' where codigoespecificacaoreceita = 79120702;");
          this.getDBVersionControlDAO().executeQueryNoSQLException("update especificacaoreceita 	set descricaoespecificacaoreceita = 'Receita de Parcelamentos – Multas e Juros de Mora das Contribuições para os Programas de Integração Social e de Formação do Patrimônio do Servidor Público – PIS/PASEP', dataDesativacao = '2050-12-31' where codigoespecificacaoreceita = 79123102;");
          this.getDBVersionControlDAO().executeQueryNoSQLException("update especificacaoreceita 	set descricaoespecificacaoreceita = 'Receita de Parcelamentos – Multas e Juros de Mora da Contribuição Social sobre o Lucro das Pessoas Jurídicas', dataDesativacao = '2050-12-31' where codigoespecificacaoreceita = 79123202;");
          this.getDBVersionControlDAO().executeQueryNoSQLException("update especificacaoreceita 	set descricaoespecificacaoreceita = 'Juros de Mora do FUNDAF - Receita de Parcelamentos da Contribuição para o Financiamento da Seguridade Social', dataDesativacao = '2050-12-31' where codigoespecificacaoreceita = 79125502;");
          this.getDBVersionControlDAO().executeQueryNoSQLException("update especificacaoreceita 	set descricaoespecificacaoreceita = 'Juros de Mora do FUNDAF - Receita de Parcelamentos da Contribuição sobre Movimentação Financeira', dataDesativacao = '2050-12-31' where codigoespecificacaoreceita = 79125504;");
          this.getDBVersionControlDAO().executeQueryNoSQLException("update especificacaoreceita 	set descricaoespecificacaoreceita = 'Juros de Mora do FUNDAF - Receita de Parcelamentos das Contribuições para os Programas de Integração Social e de Formação do Patrimônio do Servidor Público', dataDesativacao = '2050-12-31' where codigoespecificacaoreceita = 79125506;");
          this.getDBVersionControlDAO().executeQueryNoSQLException("update especificacaoreceita 	set descricaoespecificacaoreceita = 'Juros de Mora do FUNDAF - Receita de Parcelamentos da Contribuição Social sobre o Lucro das Pessoas Jurídicas', dataDesativacao = '2050-12-31' where codigoespecificacaoreceita = 79125508;");
          this.getDBVersionControlDAO().executeQueryNoSQLException("update especificacaoreceita 	set descricaoespecificacaoreceita = 'Parcelamentos – Multas e Juros de Mora de Outras Contribuições', dataDesativacao = '2050-12-31' where codigoespecificacaoreceita = 79129902;");
          this.getDBVersionControlDAO().executeQueryNoSQLException("update especificacaoreceita 	set descricaoespecificacaoreceita = 'Receita de Parcelamentos – Multas e Juros de Mora da Dívida Ativa do Imposto sobre a Importação', dataDesativacao = '2050-12-31' where codigoespecificacaoreceita = 79130102;");
          this.getDBVersionControlDAO().executeQueryNoSQLException("update especificacaoreceita 	set descricaoespecificacaoreceita = 'Receita de Parcelamentos – Multas e Juros de Mora da Dívida Ativa do Imposto sobre a Renda das Pessoas Jurídicas', dataDesativacao = '2050-12-31' where codigoespecificacaoreceita = 79130204;");
          this.getDBVersionControlDAO().executeQueryNoSQLException("update especificacaoreceita 	set descricaoespecificacaoreceita = 'Receita de Parcelamentos - Multas e Juros de Mora da Dívida Ativa do Imposto sobre a Renda Retido na Fonte', dataDesativacao = '2050-12-31' where codigoespecificacaoreceita = 79130205;");
          this.getDBVersionControlDAO().executeQueryNoSQLException("update especificacaoreceita 	set descricaoespecificacaoreceita = 'Receita de Parcelamentos – Multas e Juros de Mora da Dívida Ativa do Imposto sobre a Renda – Pessoas Físicas', dataDesativacao = '2050-12-31' where codigoespecificacaoreceita = 79130206;");
          this.getDBVersionControlDAO().executeQueryNoSQLException("update especificacaoreceita 	set descricaoespecificacaoreceita = 'Receita de Parcelamentos – Multas e Juros de Mora da Dívida Ativa do Imposto sobre Produtos Industrializados', dataDesativacao = '2050-12-31' where codigoespecificacaoreceita = 79130302;");
          this.getDBVersionControlDAO().executeQueryNoSQLException("update especificacaoreceita 	set descricaoespecificacaoreceita = 'Receita de Parcelamentos – Multas e Juros de Mora da Dívida Ativa do Imposto sobre Operações de Crédito, Câmbio e Seguro ou Relativas a Títulos ou Valores Mobiliários', dataDesativacao = '2050-12-31' where codigoespecificacaoreceita = 79130402;");
          this.getDBVersionControlDAO().executeQueryNoSQLException("update especificacaoreceita 	set descricaoespecificacaoreceita = 'Receita de Parcelamentos – Multas e Juros de Mora da Dívida Ativa do Imposto sobre a Exportação', dataDesativacao = '2050-12-31' where codigoespecificacaoreceita = 79130702;");
          this.getDBVersionControlDAO().executeQueryNoSQLException("update especificacaoreceita 	set descricaoespecificacaoreceita = 'Receita de Parcelamentos – Multas e Juros de Mora da Dívida Ativa da Contribuição para Financiamento da Seguridade Social', dataDesativacao = '2050-12-31' where codigoespecificacaoreceita = 79140102;");
          this.getDBVersionControlDAO().executeQueryNoSQLException("update especificacaoreceita 	set descricaoespecificacaoreceita = 'Receita de Parcelamentos – Multas e Juros de Mora da Dívida Ativa da Contribuição sobre Movimentação Financeira', dataDesativacao = '2050-12-31' where codigoespecificacaoreceita = 79140302;");
          this.getDBVersionControlDAO().executeQueryNoSQLException("update especificacaoreceita 	set descricaoespecificacaoreceita = 'Receita de Parcelamentos – Multas e Juros de Mora da Dívida Ativa das Contribuições para o PIS/PASEP', dataDesativacao = '2050-12-31' where codigoespecificacaoreceita = 79140502;");
          this.getDBVersionControlDAO().executeQueryNoSQLException("update especificacaoreceita 	set descricaoespecificacaoreceita = 'Receita de Parcelamentos – Multas e Juros de Mora da Dívida Ativa da Contribuição Social sobre o Lucro das Pessoas Jurídicas', dataDesativacao = '2050-12-31' where codigoespecificacaoreceita = 79140602;");
          this.getDBVersionControlDAO().executeQueryNoSQLException("update especificacaoreceita 	set descricaoespecificacaoreceita = 'Receita de Parcelamentos - Multas e Juros de Mora da Dívida Ativa da Contribuição Relativa às Atividades de Comercialização de Petróleo e seus Derivados, Gás Natural e Álcool Carburante', dataDesativacao = '2050-12-31' where codigoespecificacaoreceita = 79141102;");
          this.getDBVersionControlDAO().executeQueryNoSQLException("update especificacaoreceita 	set descricaoespecificacaoreceita = 'Juros de Mora do FUNDAF - Receita de Parcelamentos da Dívida Ativa da Contribuição para o Financiamento da Seguridade Social', dataDesativacao = '2050-12-31' where codigoespecificacaoreceita = 79141202;");
          this.getDBVersionControlDAO().executeQueryNoSQLException("update especificacaoreceita 	set descricaoespecificacaoreceita = 'Juros de Mora do FUNDAF - Receita de Parcelamentos da Dívida Ativa da Contribuição sobre Movimentação Financeira', dataDesativacao = '2050-12-31' where codigoespecificacaoreceita = 79141204;");
          this.getDBVersionControlDAO().executeQueryNoSQLException("update especificacaoreceita 	set descricaoespecificacaoreceita = 'Juros de Mora do FUNDAF - Receita de Parcelamentos da Dívida Ativa das Contribuições para os Programas de Integração Social e de Formação do Patrimônio do Servidor Público', dataDesativacao = '2050-12-31' where codigoespecificacaoreceita = 79141206;");
          this.getDBVersionControlDAO().executeQueryNoSQLException("update especificacaoreceita 	set descricaoespecificacaoreceita = 'Juros de Mora do FUNDAF - Receita de Parcelamentos da Dívida Ativa da Contribuição Social sobre o Lucro das Pessoas Jurídicas', dataDesativacao = '2050-12-31' where codigoespecificacaoreceita = 79141208;");
          this.getDBVersionControlDAO().executeQueryNoSQLException("update especificacaoreceita 	set descricaoespecificacaoreceita = 'Parcelamentos - Multas e Juros de Mora da Dívida Ativa de Outras Contribuições', dataDesativacao = '2050-12-31' where codigoespecificacaoreceita = 79149902;");
          this.getDBVersionControlDAO().executeQueryNoSQLException("update especificacaoreceita 	set descricaoespecificacaoreceita = 'Parcelamentos - Outras Multas e Juros de Mora da Dívida Ativa de Outras Receitas', dataDesativacao = '2050-12-31' where codigoespecificacaoreceita = 79159902;");
          this.getDBVersionControlDAO().executeQueryNoSQLException("update especificacaoreceita 	set descricaoespecificacaoreceita = 'Receita de Parcelamentos – Dívida Ativa do Imposto sobre a Renda das Pessoas Jurídicas', dataDesativacao = '2050-12-31' where codigoespecificacaoreceita = 79310104;");
          this.getDBVersionControlDAO().executeQueryNoSQLException("update especificacaoreceita 	set descricaoespecificacaoreceita = 'Receita de Parcelamentos – Dívida Ativa do Imposto sobre a Renda Retido na Fonte', dataDesativacao = '2050-12-31' where codigoespecificacaoreceita = 79310105;");
          this.getDBVersionControlDAO().executeQueryNoSQLException("update especificacaoreceita 	set descricaoespecificacaoreceita = 'Receita de Parcelamentos – Dívida Ativa do Imposto sobre a Renda das Pessoas Físicas', dataDesativacao = '2050-12-31' where codigoespecificacaoreceita = 79310106;");
          this.getDBVersionControlDAO().executeQueryNoSQLException("update especificacaoreceita 	set descricaoespecificacaoreceita = 'Receita de Parcelamentos – Dívida Ativa do Imposto sobre Produtos Industrializados', dataDesativacao = '2050-12-31' where codigoespecificacaoreceita = 79310202;");
          this.getDBVersionControlDAO().executeQueryNoSQLException("update especificacaoreceita 	set descricaoespecificacaoreceita = 'Receita de Parcelamentos – Dívida Ativa do Imposto sobre Operações de Crédito, Câmbio e Seguro, ou Relativas a Títulos ou Valores Mobiliários', dataDesativacao = '2050-12-31' where codigoespecificacaoreceita = 79310302;");
          this.getDBVersionControlDAO().executeQueryNoSQLException("update especificacaoreceita 	set descricaoespecificacaoreceita = 'Receita de Parcelamentos – Dívida Ativa do Imposto sobre a Importação', dataDesativacao = '2050-12-31' where codigoespecificacaoreceita = 79310502;");
          this.getDBVersionControlDAO().executeQueryNoSQLException("update especificacaoreceita 	set descricaoespecificacaoreceita = 'Receita de Parcelamentos – Dívida Ativa do Imposto sobre a Exportação', dataDesativacao = '2050-12-31' where codigoespecificacaoreceita = 79310602;");
          this.getDBVersionControlDAO().executeQueryNoSQLException("update especificacaoreceita 	set descricaoespecificacaoreceita = 'Parcelamentos - Receita da Dívida Ativa de Outros Tributos', dataDesativacao = '2050-12-31' where codigoespecificacaoreceita = 79319902;");
          this.getDBVersionControlDAO().executeQueryNoSQLException("update especificacaoreceita 	set descricaoespecificacaoreceita = 'Receita de Parcelamentos – Dívida Ativa da Contribuição para o Financiamento da Seguridade Social', dataDesativacao = '2050-12-31' where codigoespecificacaoreceita = 79320202;");
          this.getDBVersionControlDAO().executeQueryNoSQLException("update especificacaoreceita 	set descricaoespecificacaoreceita = 'Receita de Parcelamentos – Dívida Ativa da Contribuição sobre Movimentação ou Transmissão de Valores e de Créditos e Direitos de Natureza Financeira', dataDesativacao = '2050-12-31' where codigoespecificacaoreceita = 79320402;");
          this.getDBVersionControlDAO().executeQueryNoSQLException("update especificacaoreceita 	set descricaoespecificacaoreceita = 'Receita de Parcelamentos - Dívida Ativa da Contribuição para o PIS/PASEP', dataDesativacao = '2050-12-31' where codigoespecificacaoreceita = 79320502;");
          this.getDBVersionControlDAO().executeQueryNoSQLException("update especificacaoreceita 	set descricaoespecificacaoreceita = 'Receita de Parcelamentos - Dívida Ativa da Contribuição Social sobre o Lucro das Pessoas Jurídicas', dataDesativacao = '2050-12-31' where codigoespecificacaoreceita = 79320602;");
          this.getDBVersionControlDAO().executeQueryNoSQLException("update especificacaoreceita 	set descricaoespecificacaoreceita = 'Receita de Parcelamentos - Dívida Ativa de Outras Contribuições', dataDesativacao = '2050-12-31' where codigoespecificacaoreceita = 79321602;");
          this.getDBVersionControlDAO().executeQueryNoSQLException("update especificacaoreceita 	set descricaoespecificacaoreceita = 'Receita de Parcelamentos - Dívida Ativa da Contribuição Relativa às Atividades de Comercialização de Petróleo e seus Derivados, Gás Natural e Álcool Carburante', dataDesativacao = '2050-12-31' where codigoespecificacaoreceita = 79322002;");
          this.getDBVersionControlDAO().executeQueryNoSQLException("update especificacaoreceita 	set descricaoespecificacaoreceita = 'Parcelamentos - Receita da Dívida Ativa Não-Tributária de Outras Receitas', dataDesativacao = '2050-12-31' where codigoespecificacaoreceita = 79329902;");
          this.getDBVersionControlDAO().executeQueryNoSQLException("update especificacaoreceita 	set descricaoespecificacaoreceita = 'Receita de Parcelamentos – Outras Receitas', dataDesativacao = '2050-12-31' where codigoespecificacaoreceita = 79900100;");                    

          // Short 7x list mirroring the 1x list that begins with 19193700.
          this.getDBVersionControlDAO().executeQueryNoSQLException("update especificacaoreceita    set descricaoespecificacaoreceita = 'Multa por Ato Atentatório ao Exercício da Jurisdição', dataDesativacao = '2050-12-31' where codigoespecificacaoreceita = 79193700;");          
          this.getDBVersionControlDAO().executeQueryNoSQLException("update especificacaoreceita    set descricaoespecificacaoreceita = 'Contribuição Patronal de Servidor Ativo Civil para o Regime Próprio', dataDesativacao = '2050-12-31' where codigoespecificacaoreceita = 72102901;");          
          this.getDBVersionControlDAO().executeQueryNoSQLException("update especificacaoreceita    set descricaoespecificacaoreceita = 'Contribuição do Servidor Ativo Civil para o Regime Próprio', dataDesativacao = '2050-12-31' where codigoespecificacaoreceita = 72102907;");          
          this.getDBVersionControlDAO().executeQueryNoSQLException("update especificacaoreceita    set descricaoespecificacaoreceita = 'Contribuição do Servidor Inativo Civil para o Regime Próprio', dataDesativacao = '2050-12-31' where codigoespecificacaoreceita = 72102909;");         
          this.getDBVersionControlDAO().executeQueryNoSQLException("update especificacaoreceita    set descricaoespecificacaoreceita = 'Contribuição de Pensionista Civil para o Regime Próprio', dataDesativacao = '2050-12-31' where codigoespecificacaoreceita = 72102911;");          
          // 76003704 was inserted earlier with a shorter description. This update rewrites that
          // text, as the update for its 1x twin does.
          this.getDBVersionControlDAO().executeQueryNoSQLException("update especificacaoreceita    set descricaoespecificacaoreceita = 'Garantia dos Financiamentos à Estocagem de Álcool Etílico Combustível', dataDesativacao = '2050-12-31' where codigoespecificacaoreceita = 76003704;");      
          // Second write to 79110702. Neither this code nor its 1x twin appears in the
          // deactivation statement that follows.
          this.getDBVersionControlDAO().executeQueryNoSQLException("update especificacaoreceita    set descricaoespecificacaoreceita = 'Receita de Parcelamentos – Multas e Juros de Mora do Imposto sobre a Exportação', dataDesativacao = '2050-12-31' where codigoespecificacaoreceita = 79110702;");             
    //Desativa   ----------------------------------------------------------------------

          this.getDBVersionControlDAO().executeQueryNoSQLException("update especificacaoreceita set dataDesativacao = '2008-12-31' where codigoespecificacaoreceita in ( 16000202,16000204,16000207,16000210,76000202,76000204,76000207,76000210,11120421,16000504,19900700,11120422,11130500,71120421,76000504,79900700,71120422,71130500);");         
    
    //------------------------------ INICIO ALTERACAO TABELA ------------------------------------------------
          //  begin
          //AdmissaoNomeacao
          this.getDBVersionControlDAO().executeQueryNoSQLException("ALTER TABLE AdmissaoNomeacao ADD COLUMN IdentificadorCodigoTipoTextoJuridico INTEGER NULL;");
          // The foreign key refers to TipoTextoJuridico, a table this method does not create, so
          // it must already exist with an IDENTIFICADOR column. The constrained column comes from
          // the ALTER just above; adding the constraint before that ALTER would name a column that
          // does not yet exist.
          this.getDBVersionControlDAO().executeQueryNoSQLException("ALTER TABLE AdmissaoNomeacao ADD CONSTRAINT FK_IdentificadorCodigoTipoTextoJuridico FOREIGN KEY(IdentificadorCodigoTipoTextoJuridico) REFERENCES TipoTextoJuridico(IDENTIFICADOR);");
          // DatadoAto and the other new AdmissaoNomeacao columns are nullable, so each ALTER
          // succeeds on a table that already has rows.
          this.getDBVersionControlDAO().executeQueryNoSQLException("ALTER TABLE AdmissaoNomeacao ADD COLUMN DatadoAto DATE NULL;");
          this.getDBVersionControlDAO().executeQueryNoSQLException("ALTER TABLE AdmissaoNomeacao ADD COLUMN DescricaoHabilitacaoEscolaridade  VARCHAR(100) NULL;");
          this.getDBVersionControlDAO().executeQueryNoSQLException("ALTER TABLE AdmissaoNomeacao ADD COLUMN DataLaudoSaude DATE NULL;");
          this.getDBVersionControlDAO().executeQueryNoSQLException("ALTER TABLE AdmissaoNomeacao ADD COLUMN IndicativoAptidao BOOLEAN NULL;");
          // Each boolean flag in this block is set to false right after it is added, so existing
          // rows do not keep NULL there. The new date, text and number columns are left NULL.
          this.getDBVersionControlDAO().executeQueryNoSQLException("update AdmissaoNomeacao set IndicativoAptidao = false;");
          this.getDBVersionControlDAO().executeQueryNoSQLException("ALTER TABLE AdmissaoNomeacao ADD COLUMN IndicativoQuitacaoEleitoral BOOLEAN NULL;");
          this.getDBVersionControlDAO().executeQueryNoSQLException("update AdmissaoNomeacao set IndicativoQuitacaoEleitoral = false;");
          this.getDBVersionControlDAO().executeQueryNoSQLException("ALTER TABLE AdmissaoNomeacao ADD COLUMN DataDeclaracaoBens DATE NULL;");
          this.getDBVersionControlDAO().executeQueryNoSQLException("ALTER TABLE AdmissaoNomeacao ADD COLUMN IndicativoAcumulacaoCargo BOOLEAN NULL;");
          this.getDBVersionControlDAO().executeQueryNoSQLException("update AdmissaoNomeacao set IndicativoAcumulacaoCargo = false;");
          this.getDBVersionControlDAO().executeQueryNoSQLException("ALTER TABLE AdmissaoNomeacao ADD COLUMN NomeCargoAcumulado VARCHAR(100) NULL;");
          this.getDBVersionControlDAO().executeQueryNoSQLException("ALTER TABLE AdmissaoNomeacao ADD COLUMN IdentificadorTipoEsfera INTEGER NULL;");
          // Constraint on the TipoEsfera column added just above. Existing rows hold NULL in that
          // column and pass the check, and the TipoEsfera rows 3 and 4 inserted earlier in this
          // method are among the values it accepts.
          this.getDBVersionControlDAO().executeQueryNoSQLException("ALTER TABLE AdmissaoNomeacao ADD CONSTRAINT FK_IdentificadorTipoEsfera FOREIGN KEY(IdentificadorTipoEsfera) REFERENCES TipoEsfera(IDENTIFICADOR);");
          this.getDBVersionControlDAO().executeQueryNoSQLException("ALTER TABLE AdmissaoNomeacao ADD COLUMN DescricaoCargaHoraria VARCHAR(20) NULL;");
          // Unlike in aposentadoria below, where QuantidadeCargaHoraria is set to 0 on existing
          // rows, here the column stays NULL.
          this.getDBVersionControlDAO().executeQueryNoSQLException("ALTER TABLE AdmissaoNomeacao ADD COLUMN QuantidadeCargaHoraria INTEGER NULL;");
          // end
          //Aposentadoria
          this.getDBVersionControlDAO().executeQueryNoSQLException("ALTER TABLE aposentadoria ADD COLUMN IndicativoIncapacidade BOOLEAN NULL;");
          // Nullable column for the cause of disability; no statement in this method writes it.
          this.getDBVersionControlDAO().executeQueryNoSQLException("ALTER TABLE aposentadoria ADD COLUMN IdentificadorTipoCausaInvalidez INTEGER NULL;");
          // Requires TipoCausaInvalidez, which is created earlier in this method, so this ALTER
          // must stay after that CREATE. Existing rows hold NULL in the new column and so pass the
          // check.
          this.getDBVersionControlDAO().executeQueryNoSQLException("ALTER TABLE aposentadoria ADD CONSTRAINT FK_CausaInvalidez FOREIGN KEY(IdentificadorTipoCausaInvalidez) REFERENCES TipoCausaInvalidez (IDENTIFICADOR);");
          this.getDBVersionControlDAO().executeQueryNoSQLException("ALTER TABLE aposentadoria ADD COLUMN DispositivoLegalDoenca  VARCHAR(100) NULL;");
          // Text columns here have fixed sizes: 100 characters for DispositivoLegalDoenca and
          // NexoCausal, and 16 for NumeroProcessoAdministrativo.
          this.getDBVersionControlDAO().executeQueryNoSQLException("ALTER TABLE aposentadoria ADD COLUMN NumeroProcessoAdministrativo  VARCHAR(16) NULL;");
          this.getDBVersionControlDAO().executeQueryNoSQLException("ALTER TABLE aposentadoria ADD COLUMN NexoCausal  VARCHAR(100) NULL;");
          this.getDBVersionControlDAO().executeQueryNoSQLException("ALTER TABLE aposentadoria ADD COLUMN IdentificadorTipoTextoJuridico INTEGER NULL;");
          // Foreign key to TipoTextoJuridico on a column named IdentificadorTipoTextoJuridico. The
          // AdmissaoNomeacao, Contratacao and ALTERACAOAPOSENTADORIA blocks use
          // IdentificadorCodigoTipoTextoJuridico instead, so queries spanning these tables must
          // use each table's own column name.
          this.getDBVersionControlDAO().executeQueryNoSQLException("ALTER TABLE aposentadoria ADD CONSTRAINT FK_IdentificadorTipoTextoJuridico FOREIGN KEY(IdentificadorTipoTextoJuridico) REFERENCES TipoTextoJuridico(IDENTIFICADOR);");
          this.getDBVersionControlDAO().executeQueryNoSQLException("ALTER TABLE aposentadoria ADD COLUMN DatadoAto DATE NULL;");
          this.getDBVersionControlDAO().executeQueryNoSQLException("ALTER TABLE aposentadoria ADD COLUMN DataUltimoIngressoServPublico DATE NULL;");
          this.getDBVersionControlDAO().executeQueryNoSQLException("ALTER TABLE aposentadoria ADD COLUMN IndicativoAcumulacaoCargo BOOLEAN NULL;");
          // Sets only IndicativoAcumulacaoCargo, right after it is added. The other new
          // aposentadoria values are set by the combined UPDATE further down.
          this.getDBVersionControlDAO().executeQueryNoSQLException("UPDATE aposentadoria set IndicativoAcumulacaoCargo = false;");
          this.getDBVersionControlDAO().executeQueryNoSQLException("ALTER TABLE aposentadoria ADD COLUMN NomeCargoAcumulado VARCHAR(100) NULL;");
          this.getDBVersionControlDAO().executeQueryNoSQLException("ALTER TABLE aposentadoria ADD COLUMN IdentificadorTipoEsfera INTEGER NULL;");
          // Named FK_APOSENTADORIA_TipoEsfera, unlike the shorter FK_IdentificadorTipoEsfera name
          // used in the AdmissaoNomeacao and Contratacao blocks.
          this.getDBVersionControlDAO().executeQueryNoSQLException("ALTER TABLE aposentadoria ADD CONSTRAINT FK_APOSENTADORIA_TipoEsfera FOREIGN KEY(IdentificadorTipoEsfera) REFERENCES TipoEsfera(IDENTIFICADOR);");
          this.getDBVersionControlDAO().executeQueryNoSQLException("ALTER TABLE aposentadoria ADD COLUMN DescricaoCargaHoraria VARCHAR(20) NULL;");
          this.getDBVersionControlDAO().executeQueryNoSQLException("ALTER TABLE aposentadoria ADD COLUMN QuantidadeCargaHoraria INTEGER NULL;");
          // Runs after both columns exist. With no WHERE clause, every existing aposentadoria row
          // gets IndicativoIncapacidade false and QuantidadeCargaHoraria 0, so a row that had no
          // hours recorded now reads 0 rather than NULL.
          this.getDBVersionControlDAO().executeQueryNoSQLException("UPDATE aposentadoria set IndicativoIncapacidade = false, QuantidadeCargaHoraria = 0;");
          // end Aposentadoria
          //Alterando numeroCID para VARCHAR, mantendo os valores existentes
          this.getDBVersionControlDAO().executeQueryNoSQLException("ALTER TABLE aposentadoria ALTER COLUMN NUMEROCID RENAME TO num;");
          // The old NUMEROCID was renamed to num in the statement above. This adds a VARCHAR(50)
          // column under the original name, appended after the existing columns, and the next two
          // statements copy num into it and then drop num. Dropping num before the copy would lose
          // every stored value.
          this.getDBVersionControlDAO().executeQueryNoSQLException("ALTER TABLE aposentadoria ADD COLUMN NUMEROCID VARCHAR(50) NULL;");
          // Assigning num to the VARCHAR column turns each old value into its text form; a row
          // whose num is NULL stays NULL.
          this.getDBVersionControlDAO().executeQueryNoSQLException("UPDATE aposentadoria SET NUMEROCID = num;");
          // Must follow the copy above; once it runs, the original values exist only in the new
          // NUMEROCID column.
          this.getDBVersionControlDAO().executeQueryNoSQLException("ALTER TABLE aposentadoria DROP COLUMN num;");
          
          //Contratação
          this.getDBVersionControlDAO().executeQueryNoSQLException("ALTER TABLE Contratacao ADD COLUMN IdentificadorCodigoTipoTextoJuridico INTEGER NULL;");
          // Contratacao gets the same columns, flags and constraints as AdmissaoNomeacao above, in
          // the same order, including the TipoTextoJuridico key on
          // IdentificadorCodigoTipoTextoJuridico.
          this.getDBVersionControlDAO().executeQueryNoSQLException("ALTER TABLE Contratacao ADD CONSTRAINT FK_IdentificadorCodigoTipoTextoJuridico FOREIGN KEY(IdentificadorCodigoTipoTextoJuridico) REFERENCES TipoTextoJuridico(IDENTIFICADOR);");
          this.getDBVersionControlDAO().executeQueryNoSQLException("ALTER TABLE Contratacao ADD COLUMN DatadoAto DATE NULL;");
          this.getDBVersionControlDAO().executeQueryNoSQLException("ALTER TABLE Contratacao ADD COLUMN DescricaoHabilitacaoEscolaridade  VARCHAR(100) NULL;");
          this.getDBVersionControlDAO().executeQueryNoSQLException("ALTER TABLE Contratacao ADD COLUMN DataLaudoSaude DATE NULL;");
          this.getDBVersionControlDAO().executeQueryNoSQLException("ALTER TABLE Contratacao ADD COLUMN IndicativoAptidao BOOLEAN NULL;");
          // Flags are set to false right after each is added, as in AdmissaoNomeacao, so existing
          // Contratacao rows do not hold NULL in them.
          this.getDBVersionControlDAO().executeQueryNoSQLException("update Contratacao set IndicativoAptidao = false;");
          this.getDBVersionControlDAO().executeQueryNoSQLException("ALTER TABLE Contratacao ADD COLUMN IndicativoQuitacaoEleitoral BOOLEAN NULL;");
          this.getDBVersionControlDAO().executeQueryNoSQLException("update Contratacao set IndicativoQuitacaoEleitoral = false;");
          this.getDBVersionControlDAO().executeQueryNoSQLException("ALTER TABLE Contratacao ADD COLUMN DataDeclaracaoBens DATE NULL;");
          this.getDBVersionControlDAO().executeQueryNoSQLException("ALTER TABLE Contratacao ADD COLUMN IndicativoAcumulacaoCargo BOOLEAN NULL;");
          this.getDBVersionControlDAO().executeQueryNoSQLException("update Contratacao set IndicativoAcumulacaoCargo = false;");
          this.getDBVersionControlDAO().executeQueryNoSQLException("ALTER TABLE Contratacao ADD COLUMN NomeCargoAcumulado VARCHAR(100) NULL;");
          this.getDBVersionControlDAO().executeQueryNoSQLException("ALTER TABLE Contratacao ADD COLUMN IdentificadorTipoEsfera INTEGER NULL;");
          // TipoEsfera constraint for Contratacao. Existing rows hold NULL in the new column and
          // pass the check.
          this.getDBVersionControlDAO().executeQueryNoSQLException("ALTER TABLE Contratacao ADD CONSTRAINT FK_IdentificadorTipoEsfera FOREIGN KEY(IdentificadorTipoEsfera) REFERENCES TipoEsfera(IDENTIFICADOR);");
          this.getDBVersionControlDAO().executeQueryNoSQLException("ALTER TABLE Contratacao ADD COLUMN DescricaoCargaHoraria VARCHAR(20) NULL;");
          // As in AdmissaoNomeacao, QuantidadeCargaHoraria is left NULL on existing rows.
          this.getDBVersionControlDAO().executeQueryNoSQLException("ALTER TABLE Contratacao ADD COLUMN QuantidadeCargaHoraria INTEGER NULL;");
         // end Contratação
//       begin AlteracaoAposentadoria
          this.getDBVersionControlDAO().executeQueryNoSQLException("ALTER TABLE ALTERACAOAPOSENTADORIA ADD COLUMN IdentificadorModalidadeAposentadoria INTEGER NULL;");
          // ModalidadeAposentadoria already exists and received rows 16 and 17 earlier in this
          // method. Existing ALTERACAOAPOSENTADORIA rows hold NULL in the new column and pass the
          // check.
          this.getDBVersionControlDAO().executeQueryNoSQLException("ALTER TABLE ALTERACAOAPOSENTADORIA ADD CONSTRAINT FK_IdentificadorModalidadeAposentadoria FOREIGN KEY(IdentificadorModalidadeAposentadoria) REFERENCES ModalidadeAposentadoria(IDENTIFICADOR);");
          this.getDBVersionControlDAO().executeQueryNoSQLException("ALTER TABLE ALTERACAOAPOSENTADORIA ADD COLUMN IdentificadorCodigoTipoTextoJuridico INTEGER NULL;");
          // Uses the IdentificadorCodigoTipoTextoJuridico column name, as AdmissaoNomeacao and
          // Contratacao do, rather than the name used in aposentadoria.
          this.getDBVersionControlDAO().executeQueryNoSQLException("ALTER TABLE ALTERACAOAPOSENTADORIA ADD CONSTRAINT FK_IdentificadorCodigoTipoTextoJuridico FOREIGN KEY(IdentificadorCodigoTipoTextoJuridico) REFERENCES TipoTextoJuridico(IDENTIFICADOR);");
          // Last column added in this method. As in the other act tables, DatadoAto is nullable
          // and is left NULL on existing rows.
          this.getDBVersionControlDAO().executeQueryNoSQLException("ALTER TABLE ALTERACAOAPOSENTADORIA ADD COLUMN DatadoAto DATE NULL;");
//       end AlteracaoAposentadoria

          
          //Atualiza a validação da interface de receita arrecadada
          this.getDBVersionControlDAO().executeQueryNoSQLException("update INTERFACE set DESCRICAOVALIDACAO = 'VERIFICA_EXIBICAO_RECEITA_ARREC_2009' where  IDENTIFICADOR IN (28014)");
          
	}
}
