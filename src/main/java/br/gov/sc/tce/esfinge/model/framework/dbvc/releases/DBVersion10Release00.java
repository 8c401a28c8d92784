/*
 * Applies release 10.00 of the database schema and reference data. The single executePatch method
 * sends a fixed sequence of SQL statements through the inherited DAO, either one at a time with
 * executeQueryNoSQLException or queued with addBatch and then run by executeBatchNoSQLException.
 * It rewrites and adds error messages, registers a menu interface and two consortium application
 * and unit types, and rebuilds Empenho.DescricaoHistorico as VARCHAR(2048). It also adds lookup
 * rows, accounts and report layouts, and creates the lookup and detail tables for accountability
 * processes. Order matters throughout, because later rows and foreign keys point at rows and
 * tables created earlier in the same run.
 */
package br.gov.sc.tce.esfinge.model.framework.dbvc.releases;

import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeBusinessException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.model.framework.dbvc.DBVersionControlBO;

/**
 * Release step built on DBVersionControlBO. Every database change goes through the DAO returned by
 * the inherited getDBVersionControlDAO. The only other inherited method it calls is
 * getEsferaUnidadeGestora, which decides whether two extra fonte de recurso rows are inserted. It
 * keeps no state of its own beyond the version constant.
 */
public class DBVersion10Release00 extends DBVersionControlBO {

	/**
	 * Release string that getVersion returns. It is public and static, so other code can read it
	 * from the class without building an instance, which would need a session ID.
	 */
	public static final String VERSAO = "10.00";
	
	/**
	 * Hands the session ID unchanged to the base class constructor and does nothing else; any use
	 * of the session, including how the DAO is obtained, lives in the base class.
	 */
	public DBVersion10Release00(String sessionID) {

		super(sessionID);
	}

	/**
	 * Reports this patch's release through the class-qualified VERSAO constant, so every instance
	 * returns the same string.
	 */
	public String getVersion() {
		
		return DBVersion10Release00.VERSAO;
	}
	
	/**
	 * Runs every statement of the release in written order; the tipo de esfera check is the only
	 * branch. Nothing here catches exceptions, so if a DAO call throws one of the declared
	 * exceptions, the rest of the method is skipped and the exception reaches the caller.
	 * Statements already sent are not reverted by this method. Each group of addBatch calls is
	 * followed at once by executeBatchNoSQLException, before any later single-statement call
	 * relies on what that group created.
	 */
	public void executePatch() throws SfingeHibernateException, SfingeBusinessException {

		// Rewrites the MENSAGEM text of rows 51258, 22149 and 4907, matched by identifier. No rows
		// are added here: if an identifier is absent, its UPDATE matches zero rows and changes
		// nothing.
		this.getDBVersionControlDAO().executeQueryNoSQLException("UPDATE MENSAGEMERRO SET MENSAGEM = 'Aguarde versão do e-Sfinge para 2015.' WHERE IDENTIFICADOR = 51258;");
		
		this.getDBVersionControlDAO().executeQueryNoSQLException("UPDATE MENSAGEMERRO SET MENSAGEM = 'Pacote Gerado com sucesso. Competência atual bloqueada. Aguarde versão do e-Sfinge para 2015.' WHERE IDENTIFICADOR = 22149;");
		this.getDBVersionControlDAO().executeQueryNoSQLException("UPDATE MENSAGEMERRO SET MENSAGEM = 'Arquivo inexistente na pasta Textos.' WHERE IDENTIFICADOR = 4907;");

		// New messages start here. Every insert in this block uses CATEGORIA 4 and SEVERIDADE 3
		// and leaves ACAO and IMAGEM null. The text carries numbered ${n} markers; this one uses
		// four, ${1} through ${4}.
		this.getDBVersionControlDAO().executeQueryNoSQLException("INSERT INTO MENSAGEMERRO (IDENTIFICADOR,CATEGORIA,SEVERIDADE,MENSAGEM,ACAO,IMAGEM) VALUES (51495,4,3,'${1} - O saldo de abertura do exercício (${2}) da conta ${3} esta diferente do saldo de encerramento do exercício anterior (${4}) da mesma conta.',null,null);");
		// The text names Natureza 17. That matches the CODIGONATUREZAARQUIVOTEXTO of the 'Plano de
		// Trabalho de Convênio' row inserted further down, not its IDENTIFICADOR of 19. The
		// message row itself holds no reference to that table.
		this.getDBVersionControlDAO().executeQueryNoSQLException("INSERT INTO MENSAGEMERRO (IDENTIFICADOR,CATEGORIA,SEVERIDADE,MENSAGEM,ACAO,IMAGEM) VALUES (51555,4,3,'${1} - Ausência de arquivo texto com Natureza = 17 (Plano de Trabalho de convênio) relativo ao Convênio ${2}.',null,null);");
		// Its text refers to Tomada de Contas Especial data and to the Prestação de Contas de
		// Recursos Antecipados table, which this method creates or alters below. The row holds
		// only text and fixed numbers, so its place ahead of those schema changes does not depend
		// on them.
		this.getDBVersionControlDAO().executeQueryNoSQLException("INSERT INTO MENSAGEMERRO (IDENTIFICADOR,CATEGORIA,SEVERIDADE,MENSAGEM,ACAO,IMAGEM) VALUES (51556,4,3,'${1} - Ausência de informações de Tomada de Contas Especial relativo ao Processo Número ${2} informado na tabela Prestação de Contas De Recursos Antecipados.',null,null);");
	
		// Same shape as the neighbouring inserts, although the table name is in lower case.
		// Unquoted SQL identifiers are not case-sensitive, so the row lands in MENSAGEMERRO. Its
		// ${2} and ${3} markers sit inside parentheses right after 'R$ '.
		this.getDBVersionControlDAO().executeQueryNoSQLException("INSERT INTO mensagemerro (IDENTIFICADOR, CATEGORIA, SEVERIDADE, MENSAGEM, ACAO,IMAGEM) VALUES (51553, 4, 3, '${1} - o valor resultante de débitos menos créditos das contas 1.9.1.1.4.00.00(R$ ${2}) está diferente do valor de créditos menos débitos das contas 4.0.0.0.0.00.00(R$ ${3})', null,null);");
		// Has no ${n} markers, so the stored text is complete as it stands.
		this.getDBVersionControlDAO().executeQueryNoSQLException("INSERT INTO MENSAGEMERRO (IDENTIFICADOR,CATEGORIA,SEVERIDADE,MENSAGEM,ACAO,IMAGEM) VALUES (51554,4,3,'Data do Prazo Final de Prestação de Contas é obrigatória para os Elementos 41,42 e 43.',null,null);");

		// From here, identifiers run without gaps from 51496 to 51552, one per statement. Adding
		// 51495 and 51553 to 51556 above, and 51557 to 51561 at the end, the block fills 51495 to
		// 51561: 67 rows in all (51561 − 51495 + 1). These are fixed literals, unlike the max()+1
		// rows further on, so a later release has to choose identifiers outside this range.
		this.getDBVersionControlDAO().executeQueryNoSQLException("INSERT INTO MENSAGEMERRO (IDENTIFICADOR,CATEGORIA,SEVERIDADE,MENSAGEM,ACAO,IMAGEM) VALUES (51496,4,3,'Tipo arquivo texto já cadastrado',null,null);");
		this.getDBVersionControlDAO().executeQueryNoSQLException("INSERT INTO MENSAGEMERRO (IDENTIFICADOR,CATEGORIA,SEVERIDADE,MENSAGEM,ACAO,IMAGEM) VALUES (51497,4,3,'Tipo arquivo texto inválido',null,null);");		
		this.getDBVersionControlDAO().executeQueryNoSQLException("INSERT INTO MENSAGEMERRO (IDENTIFICADOR,CATEGORIA,SEVERIDADE,MENSAGEM,ACAO,IMAGEM) VALUES (51498,4,3,'Tipo de contrapartida já cadastrado',null,null);");	
		this.getDBVersionControlDAO().executeQueryNoSQLException("INSERT INTO MENSAGEMERRO (IDENTIFICADOR,CATEGORIA,SEVERIDADE,MENSAGEM,ACAO,IMAGEM) VALUES (51499,4,3,'Tipo de contrapartida inválida',null,null);");	
		this.getDBVersionControlDAO().executeQueryNoSQLException("INSERT INTO MENSAGEMERRO (IDENTIFICADOR,CATEGORIA,SEVERIDADE,MENSAGEM,ACAO,IMAGEM) VALUES (51500,4,3,'Tipo de documento comprobatório já cadastrado',null,null);");	
		this.getDBVersionControlDAO().executeQueryNoSQLException("INSERT INTO MENSAGEMERRO (IDENTIFICADOR,CATEGORIA,SEVERIDADE,MENSAGEM,ACAO,IMAGEM) VALUES (51501,4,3,'Tipo de documento comprobatório inválido',null,null);");	
		this.getDBVersionControlDAO().executeQueryNoSQLException("INSERT INTO MENSAGEMERRO (IDENTIFICADOR,CATEGORIA,SEVERIDADE,MENSAGEM,ACAO,IMAGEM) VALUES (51502,4,3,'Tipo de processo já cadastrado',null,null);");	
		this.getDBVersionControlDAO().executeQueryNoSQLException("INSERT INTO MENSAGEMERRO (IDENTIFICADOR,CATEGORIA,SEVERIDADE,MENSAGEM,ACAO,IMAGEM) VALUES (51503,4,3,'Tipo de processo obrigatório',null,null);");	
		// First of three 'Tipo de processo (${1}) inválido' texts, each with one marker. The next
		// two add the recurso antecipado or tomada de contas especial context to the same wording,
		// so they are separate rows rather than one shared text.
		this.getDBVersionControlDAO().executeQueryNoSQLException("INSERT INTO MENSAGEMERRO (IDENTIFICADOR,CATEGORIA,SEVERIDADE,MENSAGEM,ACAO,IMAGEM) VALUES (51504,4,3,'Tipo de processo (${1}) inválido',null,null);");	
		this.getDBVersionControlDAO().executeQueryNoSQLException("INSERT INTO MENSAGEMERRO (IDENTIFICADOR,CATEGORIA,SEVERIDADE,MENSAGEM,ACAO,IMAGEM) VALUES (51505,4,3,'Tipo de processo (${1}) inválido para Prestação de Contas de Recurso Antecipado',null,null);");
		this.getDBVersionControlDAO().executeQueryNoSQLException("INSERT INTO MENSAGEMERRO (IDENTIFICADOR,CATEGORIA,SEVERIDADE,MENSAGEM,ACAO,IMAGEM) VALUES (51506,4,3,'Tipo de processo (${1}) inválido para Tomada de Contas Especial',null,null);");
		// Starts the Tomada de Contas messages. The texts that follow name, in order, the
		// TomadaContasEspecial columns created later: atoInstauracao, dataPublicacao,
		// identificadorTipoMeioComunicacao, prazoConclusao, valorEstimadoDano and
		// descricaoSucintaFatos.
		this.getDBVersionControlDAO().executeQueryNoSQLException("INSERT INTO MENSAGEMERRO (IDENTIFICADOR,CATEGORIA,SEVERIDADE,MENSAGEM,ACAO,IMAGEM) VALUES (51507,4,3,'Tomada de contas já cadastrado',null,null);");			
		this.getDBVersionControlDAO().executeQueryNoSQLException("INSERT INTO MENSAGEMERRO (IDENTIFICADOR,CATEGORIA,SEVERIDADE,MENSAGEM,ACAO,IMAGEM) VALUES (51508,4,3,'Ato de Instauração obrigatório',null,null);");			
		this.getDBVersionControlDAO().executeQueryNoSQLException("INSERT INTO MENSAGEMERRO (IDENTIFICADOR,CATEGORIA,SEVERIDADE,MENSAGEM,ACAO,IMAGEM) VALUES (51509,4,3,'Data de publicação obrigatória',null,null);");			
		this.getDBVersionControlDAO().executeQueryNoSQLException("INSERT INTO MENSAGEMERRO (IDENTIFICADOR,CATEGORIA,SEVERIDADE,MENSAGEM,ACAO,IMAGEM) VALUES (51510,4,3,'Tipo de meio de comunicação inválido',null,null);");			
		this.getDBVersionControlDAO().executeQueryNoSQLException("INSERT INTO MENSAGEMERRO (IDENTIFICADOR,CATEGORIA,SEVERIDADE,MENSAGEM,ACAO,IMAGEM) VALUES (51511,4,3,'Prazo de conclusão obrigatório',null,null);");			
		this.getDBVersionControlDAO().executeQueryNoSQLException("INSERT INTO MENSAGEMERRO (IDENTIFICADOR,CATEGORIA,SEVERIDADE,MENSAGEM,ACAO,IMAGEM) VALUES (51512,4,3,'Valor estimado do dano obrigatório',null,null);");			
		this.getDBVersionControlDAO().executeQueryNoSQLException("INSERT INTO MENSAGEMERRO (IDENTIFICADOR,CATEGORIA,SEVERIDADE,MENSAGEM,ACAO,IMAGEM) VALUES (51513,4,3,'Descrição sucinta dos fatos obrigatória',null,null);");			
		this.getDBVersionControlDAO().executeQueryNoSQLException("INSERT INTO MENSAGEMERRO (IDENTIFICADOR,CATEGORIA,SEVERIDADE,MENSAGEM,ACAO,IMAGEM) VALUES (51514,4,3,'Dados complementares já cadastrado',null,null);");			
		// These texts call the rendimento, the valor and the descrição of the contrapartida
		// obrigatório. In DadosComplementaresPrestacaoContasTCE those three columns are created
		// NULL, so any such requirement is applied outside the table definition.
		this.getDBVersionControlDAO().executeQueryNoSQLException("INSERT INTO MENSAGEMERRO (IDENTIFICADOR,CATEGORIA,SEVERIDADE,MENSAGEM,ACAO,IMAGEM) VALUES (51515,4,3,'Rendimento de aplicações financeiras obrigatório',null,null);");			
		this.getDBVersionControlDAO().executeQueryNoSQLException("INSERT INTO MENSAGEMERRO (IDENTIFICADOR,CATEGORIA,SEVERIDADE,MENSAGEM,ACAO,IMAGEM) VALUES (51516,4,3,'Valor contrapartida obrigatório',null,null);");			
		this.getDBVersionControlDAO().executeQueryNoSQLException("INSERT INTO MENSAGEMERRO (IDENTIFICADOR,CATEGORIA,SEVERIDADE,MENSAGEM,ACAO,IMAGEM) VALUES (51517,4,3,'Descrição contrapartida obrigatória',null,null);");			
		// Danos e Responsável gets the usual set of texts: cadastrado, alterado, excluído and já
		// cadastrado. The same set repeats below for Dados complementares, Arquivo Texto and
		// Documento comprobatório.
		this.getDBVersionControlDAO().executeQueryNoSQLException("INSERT INTO MENSAGEMERRO (IDENTIFICADOR,CATEGORIA,SEVERIDADE,MENSAGEM,ACAO,IMAGEM) VALUES (51518,4,3,'Danos e Responsável cadastrado com sucesso',null,null);");			
		this.getDBVersionControlDAO().executeQueryNoSQLException("INSERT INTO MENSAGEMERRO (IDENTIFICADOR,CATEGORIA,SEVERIDADE,MENSAGEM,ACAO,IMAGEM) VALUES (51519,4,3,'Danos e Responsável alterado com sucesso',null,null);");			
		this.getDBVersionControlDAO().executeQueryNoSQLException("INSERT INTO MENSAGEMERRO (IDENTIFICADOR,CATEGORIA,SEVERIDADE,MENSAGEM,ACAO,IMAGEM) VALUES (51520,4,3,'Danos e Responsável excluído com sucesso',null,null);");			
		this.getDBVersionControlDAO().executeQueryNoSQLException("INSERT INTO MENSAGEMERRO (IDENTIFICADOR,CATEGORIA,SEVERIDADE,MENSAGEM,ACAO,IMAGEM) VALUES (51521,4,3,'Danos e Responsável já cadastrado',null,null);");			
		// CIC and nome do responsável correspond to codigoCicResponsavel (BIGINT) and
		// nomeResponsavel in DanosResponsavelPrestacaoContasTCE, both NOT NULL there.
		this.getDBVersionControlDAO().executeQueryNoSQLException("INSERT INTO MENSAGEMERRO (IDENTIFICADOR,CATEGORIA,SEVERIDADE,MENSAGEM,ACAO,IMAGEM) VALUES (51522,4,3,'Código CIC Responsável obrigatório',null,null);");			
		this.getDBVersionControlDAO().executeQueryNoSQLException("INSERT INTO MENSAGEMERRO (IDENTIFICADOR,CATEGORIA,SEVERIDADE,MENSAGEM,ACAO,IMAGEM) VALUES (51523,4,3,'Nome Responsável obrigatório',null,null);");			
		this.getDBVersionControlDAO().executeQueryNoSQLException("INSERT INTO MENSAGEMERRO (IDENTIFICADOR,CATEGORIA,SEVERIDADE,MENSAGEM,ACAO,IMAGEM) VALUES (51524,4,3,'Valor do dano apurado obrigatório',null,null);");			
		// Pairs with 51560 near the end of the block, which bounds the same date by the current
		// competência.
		this.getDBVersionControlDAO().executeQueryNoSQLException("INSERT INTO MENSAGEMERRO (IDENTIFICADOR,CATEGORIA,SEVERIDADE,MENSAGEM,ACAO,IMAGEM) VALUES (51525,4,3,'Data do valor do dano apurado obrigatório',null,null);");			
		this.getDBVersionControlDAO().executeQueryNoSQLException("INSERT INTO MENSAGEMERRO (IDENTIFICADOR,CATEGORIA,SEVERIDADE,MENSAGEM,ACAO,IMAGEM) VALUES (51526,4,3,'Dados complementares cadastrado com sucesso',null,null);");			
		this.getDBVersionControlDAO().executeQueryNoSQLException("INSERT INTO MENSAGEMERRO (IDENTIFICADOR,CATEGORIA,SEVERIDADE,MENSAGEM,ACAO,IMAGEM) VALUES (51527,4,3,'Dados complementares alterado com sucesso',null,null);");			
		this.getDBVersionControlDAO().executeQueryNoSQLException("INSERT INTO MENSAGEMERRO (IDENTIFICADOR,CATEGORIA,SEVERIDADE,MENSAGEM,ACAO,IMAGEM) VALUES (51528,4,3,'Dados complementares excluído com sucesso',null,null);");			
		this.getDBVersionControlDAO().executeQueryNoSQLException("INSERT INTO MENSAGEMERRO (IDENTIFICADOR,CATEGORIA,SEVERIDADE,MENSAGEM,ACAO,IMAGEM) VALUES (51529,4,3,'Arquivo Texto Prestação Tomada cadastrado com sucesso',null,null);");			
		this.getDBVersionControlDAO().executeQueryNoSQLException("INSERT INTO MENSAGEMERRO (IDENTIFICADOR,CATEGORIA,SEVERIDADE,MENSAGEM,ACAO,IMAGEM) VALUES (51530,4,3,'Arquivo Texto Prestação Tomada alterado com sucesso',null,null);");			
		this.getDBVersionControlDAO().executeQueryNoSQLException("INSERT INTO MENSAGEMERRO (IDENTIFICADOR,CATEGORIA,SEVERIDADE,MENSAGEM,ACAO,IMAGEM) VALUES (51531,4,3,'Arquivo Texto Prestação Tomada excluído com sucesso',null,null);");			
		// The 'já cadastrado' text for Arquivo Texto lines up with the unique key of
		// ArquivoTextoPrestacaoContasTCE. That key includes nomeArquivo, the column that 51533
		// below calls obrigatório.
		this.getDBVersionControlDAO().executeQueryNoSQLException("INSERT INTO MENSAGEMERRO (IDENTIFICADOR,CATEGORIA,SEVERIDADE,MENSAGEM,ACAO,IMAGEM) VALUES (51532,4,3,'Arquivo Texto Prestação Tomada já cadastrado',null,null);");			
		this.getDBVersionControlDAO().executeQueryNoSQLException("INSERT INTO MENSAGEMERRO (IDENTIFICADOR,CATEGORIA,SEVERIDADE,MENSAGEM,ACAO,IMAGEM) VALUES (51533,4,3,'Nome do arquivo obrigatório',null,null);");			
		this.getDBVersionControlDAO().executeQueryNoSQLException("INSERT INTO MENSAGEMERRO (IDENTIFICADOR,CATEGORIA,SEVERIDADE,MENSAGEM,ACAO,IMAGEM) VALUES (51534,4,3,'Documento comprobatório já cadastrado',null,null);");			
		this.getDBVersionControlDAO().executeQueryNoSQLException("INSERT INTO MENSAGEMERRO (IDENTIFICADOR,CATEGORIA,SEVERIDADE,MENSAGEM,ACAO,IMAGEM) VALUES (51535,4,3,'Documento comprobatório cadastrado com sucesso',null,null);");			
		this.getDBVersionControlDAO().executeQueryNoSQLException("INSERT INTO MENSAGEMERRO (IDENTIFICADOR,CATEGORIA,SEVERIDADE,MENSAGEM,ACAO,IMAGEM) VALUES (51536,4,3,'Documento comprobatório alterado com sucesso',null,null);");			
		this.getDBVersionControlDAO().executeQueryNoSQLException("INSERT INTO MENSAGEMERRO (IDENTIFICADOR,CATEGORIA,SEVERIDADE,MENSAGEM,ACAO,IMAGEM) VALUES (51537,4,3,'Documento comprobatório excluído com sucesso',null,null);");			
		// The chave de acesso and data documento texts concern the two columns created NULL in
		// DocumentoComprobatorio. The emitente CIC, nome, valor and descrição texts below match
		// NOT NULL columns of that table.
		this.getDBVersionControlDAO().executeQueryNoSQLException("INSERT INTO MENSAGEMERRO (IDENTIFICADOR,CATEGORIA,SEVERIDADE,MENSAGEM,ACAO,IMAGEM) VALUES (51538,4,3,'Chave de acesso/código de verificação obrigatório',null,null);");			
		this.getDBVersionControlDAO().executeQueryNoSQLException("INSERT INTO MENSAGEMERRO (IDENTIFICADOR,CATEGORIA,SEVERIDADE,MENSAGEM,ACAO,IMAGEM) VALUES (51539,4,3,'Data documento obrigatória',null,null);");			
		this.getDBVersionControlDAO().executeQueryNoSQLException("INSERT INTO MENSAGEMERRO (IDENTIFICADOR,CATEGORIA,SEVERIDADE,MENSAGEM,ACAO,IMAGEM) VALUES (51540,4,3,'Código CIC emitente obrigatório',null,null);");			
		this.getDBVersionControlDAO().executeQueryNoSQLException("INSERT INTO MENSAGEMERRO (IDENTIFICADOR,CATEGORIA,SEVERIDADE,MENSAGEM,ACAO,IMAGEM) VALUES (51541,4,3,'Nome emitente obrigatório',null,null);");			
		this.getDBVersionControlDAO().executeQueryNoSQLException("INSERT INTO MENSAGEMERRO (IDENTIFICADOR,CATEGORIA,SEVERIDADE,MENSAGEM,ACAO,IMAGEM) VALUES (51542,4,3,'Valor documento obrigatório',null,null);");			
		this.getDBVersionControlDAO().executeQueryNoSQLException("INSERT INTO MENSAGEMERRO (IDENTIFICADOR,CATEGORIA,SEVERIDADE,MENSAGEM,ACAO,IMAGEM) VALUES (51543,4,3,'Descrição despesa obrigatória',null,null);");			
		this.getDBVersionControlDAO().executeQueryNoSQLException("INSERT INTO MENSAGEMERRO (IDENTIFICADOR,CATEGORIA,SEVERIDADE,MENSAGEM,ACAO,IMAGEM) VALUES (51544,4,3,'Tomada de contas cadastrada com sucesso',null,null);");			
		this.getDBVersionControlDAO().executeQueryNoSQLException("INSERT INTO MENSAGEMERRO (IDENTIFICADOR,CATEGORIA,SEVERIDADE,MENSAGEM,ACAO,IMAGEM) VALUES (51545,4,3,'Tomada de contas alterada com sucesso',null,null);");			
		this.getDBVersionControlDAO().executeQueryNoSQLException("INSERT INTO MENSAGEMERRO (IDENTIFICADOR,CATEGORIA,SEVERIDADE,MENSAGEM,ACAO,IMAGEM) VALUES (51546,4,3,'Tomada de contas excluída com sucesso',null,null);");			
		// 51547 describes a clash on the unique key of PROCESSOPRESTACAOTCE: unidade gestora, tipo
		// de processo and número. 51550 and 51551 cover its NOT NULL NUMEROPROCESSO and the
		// required link to a process.
		this.getDBVersionControlDAO().executeQueryNoSQLException("INSERT INTO MENSAGEMERRO (IDENTIFICADOR,CATEGORIA,SEVERIDADE,MENSAGEM,ACAO,IMAGEM) VALUES (51547,4,3,'Número de Processo de Prestação de Contas ou TCE já cadastrado',null,null);");			
		this.getDBVersionControlDAO().executeQueryNoSQLException("INSERT INTO MENSAGEMERRO (IDENTIFICADOR,CATEGORIA,SEVERIDADE,MENSAGEM,ACAO,IMAGEM) VALUES (51548,4,3,'Processo cadastrado com sucesso',null,null);");			
		this.getDBVersionControlDAO().executeQueryNoSQLException("INSERT INTO MENSAGEMERRO (IDENTIFICADOR,CATEGORIA,SEVERIDADE,MENSAGEM,ACAO,IMAGEM) VALUES (51549,4,3,'Processo excluído com sucesso',null,null);");			
		this.getDBVersionControlDAO().executeQueryNoSQLException("INSERT INTO MENSAGEMERRO (IDENTIFICADOR,CATEGORIA,SEVERIDADE,MENSAGEM,ACAO,IMAGEM) VALUES (51550,4,3,'Número do Processo é obrigatório',null,null);");			
		this.getDBVersionControlDAO().executeQueryNoSQLException("INSERT INTO MENSAGEMERRO (IDENTIFICADOR,CATEGORIA,SEVERIDADE,MENSAGEM,ACAO,IMAGEM) VALUES (51551,4,3,'Processo é obrigatório',null,null);");			
		// Two markers written as ${1}/${2} with a slash between them. This and 51557 are the only
		// texts in the block with that pattern.
		this.getDBVersionControlDAO().executeQueryNoSQLException("INSERT INTO MENSAGEMERRO (IDENTIFICADOR,CATEGORIA,SEVERIDADE,MENSAGEM,ACAO,IMAGEM) VALUES (51552,4,3,'Número do Processo ${1}/${2} não cadastrado na tabela Prestação de Contas de Recurso Antecipado. Este tipo de Processo requer primeiro seu cadastro nesta tabela.',null,null);");			
		// Jumps from 51552 to 51557 because 51553 to 51556 were inserted near the top of the
		// block. The range stays free of repeats only while that earlier placement stays as it is.
		this.getDBVersionControlDAO().executeQueryNoSQLException("INSERT INTO MENSAGEMERRO (IDENTIFICADOR,CATEGORIA,SEVERIDADE,MENSAGEM,ACAO,IMAGEM) VALUES (51557,4,3,'Número do Processo ${1}/${2} de Prestação de Contas ou TCE não cadastrado.',null,null);");			
		this.getDBVersionControlDAO().executeQueryNoSQLException("INSERT INTO MENSAGEMERRO (IDENTIFICADOR,CATEGORIA,SEVERIDADE,MENSAGEM,ACAO,IMAGEM) VALUES (51558,4,3,'Número do Documento obrigatório',null,null);");			
		// The last three texts bound a date by the current competência. Together with 51525, they
		// cover dataValorDanoApurado both as required and as capped.
		this.getDBVersionControlDAO().executeQueryNoSQLException("INSERT INTO MENSAGEMERRO (IDENTIFICADOR,CATEGORIA,SEVERIDADE,MENSAGEM,ACAO,IMAGEM) VALUES (51559,4,3,'Data Publicação não pode ser superior à Competência Atual',null,null);");			
		this.getDBVersionControlDAO().executeQueryNoSQLException("INSERT INTO MENSAGEMERRO (IDENTIFICADOR,CATEGORIA,SEVERIDADE,MENSAGEM,ACAO,IMAGEM) VALUES (51560,4,3,'Data do valor do dano apurado não pode ser superior à Competência Atual',null,null);");			
		this.getDBVersionControlDAO().executeQueryNoSQLException("INSERT INTO MENSAGEMERRO (IDENTIFICADOR,CATEGORIA,SEVERIDADE,MENSAGEM,ACAO,IMAGEM) VALUES (51561,4,3,'Data do documento não pode ser superior à Competência Atual',null,null);");			
	
		// Adds interface 27016 under parent 270, with order 7 and validation name
		// 'VERIFICA_PRESTACAO_CONTAS_TCE'. PAGINAINTERFACE stores a fully qualified class name as
		// plain text, so renaming that class leaves this value unchanged. This insert runs before
		// the MODULOAPLICACAO rows that use 27016.
		this.getDBVersionControlDAO().executeQueryNoSQLException("INSERT INTO INTERFACE (IDENTIFICADOR,NOMEINTERFACE,DESCRICAOINTERFACE,PAGINAINTERFACE,INTERFACEPAI,ORDEMINTERFACE,TIPOINTERFACE,DESCRICAOVALIDACAO,IDENTIFICADORSISTEMA,INDICATIVOADMINISTRATIVO) VALUES (27016,'MENU_PRESTACAO_CONTAS_TCE','MENU_PRESTACAO_CONTAS_TCE','br.gov.sc.tce.esfinge.desktop.application.execucaoOrcamentaria.prestacaoContasTCE.FrmPrestacaoContasTCEPri',270,7,4,'VERIFICA_PRESTACAO_CONTAS_TCE',3,'false');");

		// Changes only the validation name of the existing interface 27015. The new interface
		// 27016 above carries a different validation name of its own.
		this.getDBVersionControlDAO().executeQueryNoSQLException("update INTERFACE set DESCRICAOVALIDACAO = 'VERIFICA_EXIBICAO_PRESTACAO_CONTAS_2014' where  IDENTIFICADOR = 27015;");

		// Binds interface 27016 to application types 1, 2, 3, 4, 7 and 16, with identifiers 11102
		// to 11107. Type 21 gets its binding to 27016 later, as 11161, after that type has been
		// added.
		this.getDBVersionControlDAO().executeQueryNoSQLException("INSERT INTO MODULOAPLICACAO (IDENTIFICADOR,IDENTIFICADORINTERFACE,IDENTIFICADORTIPOAPLICACAO) VALUES (11102,27016,1);");
		this.getDBVersionControlDAO().executeQueryNoSQLException("INSERT INTO MODULOAPLICACAO (IDENTIFICADOR,IDENTIFICADORINTERFACE,IDENTIFICADORTIPOAPLICACAO) VALUES (11103,27016,2);");
		this.getDBVersionControlDAO().executeQueryNoSQLException("INSERT INTO MODULOAPLICACAO (IDENTIFICADOR,IDENTIFICADORINTERFACE,IDENTIFICADORTIPOAPLICACAO) VALUES (11104,27016,3);");
		this.getDBVersionControlDAO().executeQueryNoSQLException("INSERT INTO MODULOAPLICACAO (IDENTIFICADOR,IDENTIFICADORINTERFACE,IDENTIFICADORTIPOAPLICACAO) VALUES (11105,27016,4);");
		this.getDBVersionControlDAO().executeQueryNoSQLException("INSERT INTO MODULOAPLICACAO (IDENTIFICADOR,IDENTIFICADORINTERFACE,IDENTIFICADORTIPOAPLICACAO) VALUES (11106,27016,7);");
		this.getDBVersionControlDAO().executeQueryNoSQLException("INSERT INTO MODULOAPLICACAO (IDENTIFICADOR,IDENTIFICADORINTERFACE,IDENTIFICADORTIPOAPLICACAO) VALUES (11107,27016,16);");
		// Adds ENTE 297 with code 430000, name 'CONSORCIO' and IDENTIFICADORTIPOESFERA 2. The nine
		// columns between the name and the esfera are all passed as null.
		this.getDBVersionControlDAO().executeQueryNoSQLException("INSERT INTO ENTE(IDENTIFICADOR,CODIGOENTE,NOMEENTE,DATAOPCAOSEMESTRALIDADE,NUMEROFUNDAMENTOOPCAOSEMESTRALIDADE,DATATERMINOOPCAOSEMESTRALIDADE,NUMEROLEIINSTITUICAOCI,DATALEIINSTITUICAOCI,NUMERODECRETOREGULAMENTACAOCI,DATADECRETOREGULAMENTACAOCI,DESCRICAOEMAILORGAOCENTRALCI,IDENTIFICADORTIPOTEXTOJURIDICOOPCAOSEMESTRALIDADE,IDENTIFICADORTIPOESFERA) VALUES (297,430000,'CONSORCIO',null,null,null,null,null,null,null,null,null,2);");
		
		//Cria Modulo e tipo de Unidade para os Consórcios
		this.getDBVersionControlDAO().executeQueryNoSQLException("DELETE FROM TIPOAPLICACAO where identificador = 19;");
		// Types 20 and 21 are added after type 19 is deleted, with CODIGO equal to IDENTIFICADOR
		// in both. Type 21 is created ahead of the MODULOAPLICACAO rows below that use it.
		this.getDBVersionControlDAO().executeQueryNoSQLException("INSERT INTO TIPOAPLICACAO (IDENTIFICADOR, CODIGO, NOME) VALUES (20, 20, 'Consórcio - Módulo Planejamento');");
		this.getDBVersionControlDAO().executeQueryNoSQLException("INSERT INTO TIPOAPLICACAO (IDENTIFICADOR, CODIGO, NOME) VALUES (21, 21, 'Consórcio - Módulo Execução');");
		
		// Same delete-then-add pattern for TIPOUNIDADE. The new identifiers 20 and 21 and their
		// names match the TIPOAPLICACAO rows just added.
		this.getDBVersionControlDAO().executeQueryNoSQLException("DELETE FROM TIPOUNIDADE where identificador = 19;");
		// The indicative column takes a bare false here, while other inserts in this method pass
		// quoted 'true' or 'false'. Both forms appear in this method.
		this.getDBVersionControlDAO().executeQueryNoSQLException("INSERT INTO TIPOUNIDADE (IDENTIFICADOR, CODIGOTIPOUNIDADE, DESCRICAOTIPOUNIDADE, INDICATIVOREPRESENTANTEPODERORGAO, DATAATIVACAO, DATADESATIVACAO) VALUES (20,20,'Consórcio - Módulo Planejamento',false,'2014-01-01','2050-12-31');");
		this.getDBVersionControlDAO().executeQueryNoSQLException("INSERT INTO TIPOUNIDADE (IDENTIFICADOR, CODIGOTIPOUNIDADE, DESCRICAOTIPOUNIDADE, INDICATIVOREPRESENTANTEPODERORGAO, DATAATIVACAO, DATADESATIVACAO) VALUES (21,21,'Consórcio - Módulo Execução',false,'2014-01-01','2050-12-31');");
				
		// Binds interface after interface to type 21. Module identifiers continue without gaps
		// from 11108 to 11171, which is 64 rows (11171 − 11108 + 1). With 11102 to 11107 above,
		// this release uses 11102 to 11171.
		this.getDBVersionControlDAO().executeQueryNoSQLException("INSERT INTO MODULOAPLICACAO (IDENTIFICADOR,IDENTIFICADORINTERFACE,IDENTIFICADORTIPOAPLICACAO) VALUES (11108,110,21);");
		this.getDBVersionControlDAO().executeQueryNoSQLException("INSERT INTO MODULOAPLICACAO (IDENTIFICADOR,IDENTIFICADORINTERFACE,IDENTIFICADORTIPOAPLICACAO) VALUES (11109,150,21);");
		this.getDBVersionControlDAO().executeQueryNoSQLException("INSERT INTO MODULOAPLICACAO (IDENTIFICADOR,IDENTIFICADORINTERFACE,IDENTIFICADORTIPOAPLICACAO) VALUES (11110,160,21);");
		this.getDBVersionControlDAO().executeQueryNoSQLException("INSERT INTO MODULOAPLICACAO (IDENTIFICADOR,IDENTIFICADORINTERFACE,IDENTIFICADORTIPOAPLICACAO) VALUES (11111,170,21);");
		this.getDBVersionControlDAO().executeQueryNoSQLException("INSERT INTO MODULOAPLICACAO (IDENTIFICADOR,IDENTIFICADORINTERFACE,IDENTIFICADORTIPOAPLICACAO) VALUES (11112,180,21);");
		this.getDBVersionControlDAO().executeQueryNoSQLException("INSERT INTO MODULOAPLICACAO (IDENTIFICADOR,IDENTIFICADORINTERFACE,IDENTIFICADORTIPOAPLICACAO) VALUES (11113,190,21);");
		this.getDBVersionControlDAO().executeQueryNoSQLException("INSERT INTO MODULOAPLICACAO (IDENTIFICADOR,IDENTIFICADORINTERFACE,IDENTIFICADORTIPOAPLICACAO) VALUES (11114,200,21);");
		this.getDBVersionControlDAO().executeQueryNoSQLException("INSERT INTO MODULOAPLICACAO (IDENTIFICADOR,IDENTIFICADORINTERFACE,IDENTIFICADORTIPOAPLICACAO) VALUES (11115,210,21);");
		this.getDBVersionControlDAO().executeQueryNoSQLException("INSERT INTO MODULOAPLICACAO (IDENTIFICADOR,IDENTIFICADORINTERFACE,IDENTIFICADORTIPOAPLICACAO) VALUES (11116,220,21);");
		this.getDBVersionControlDAO().executeQueryNoSQLException("INSERT INTO MODULOAPLICACAO (IDENTIFICADOR,IDENTIFICADORINTERFACE,IDENTIFICADORTIPOAPLICACAO) VALUES (11117,230,21);");
		this.getDBVersionControlDAO().executeQueryNoSQLException("INSERT INTO MODULOAPLICACAO (IDENTIFICADOR,IDENTIFICADORINTERFACE,IDENTIFICADORTIPOAPLICACAO) VALUES (11118,240,21);");
		this.getDBVersionControlDAO().executeQueryNoSQLException("INSERT INTO MODULOAPLICACAO (IDENTIFICADOR,IDENTIFICADORINTERFACE,IDENTIFICADORTIPOAPLICACAO) VALUES (11119,250,21);");
		this.getDBVersionControlDAO().executeQueryNoSQLException("INSERT INTO MODULOAPLICACAO (IDENTIFICADOR,IDENTIFICADORINTERFACE,IDENTIFICADORTIPOAPLICACAO) VALUES (11120,270,21);");
		this.getDBVersionControlDAO().executeQueryNoSQLException("INSERT INTO MODULOAPLICACAO (IDENTIFICADOR,IDENTIFICADORINTERFACE,IDENTIFICADORTIPOAPLICACAO) VALUES (11121,280,21);");
		this.getDBVersionControlDAO().executeQueryNoSQLException("INSERT INTO MODULOAPLICACAO (IDENTIFICADOR,IDENTIFICADORINTERFACE,IDENTIFICADORTIPOAPLICACAO) VALUES (11122,290,21);");
		this.getDBVersionControlDAO().executeQueryNoSQLException("INSERT INTO MODULOAPLICACAO (IDENTIFICADOR,IDENTIFICADORINTERFACE,IDENTIFICADORTIPOAPLICACAO) VALUES (11123,370,21);");
		this.getDBVersionControlDAO().executeQueryNoSQLException("INSERT INTO MODULOAPLICACAO (IDENTIFICADOR,IDENTIFICADORINTERFACE,IDENTIFICADORTIPOAPLICACAO) VALUES (11124,380,21);");
		this.getDBVersionControlDAO().executeQueryNoSQLException("INSERT INTO MODULOAPLICACAO (IDENTIFICADOR,IDENTIFICADORINTERFACE,IDENTIFICADORTIPOAPLICACAO) VALUES (11125,10010,21);");
		this.getDBVersionControlDAO().executeQueryNoSQLException("INSERT INTO MODULOAPLICACAO (IDENTIFICADOR,IDENTIFICADORINTERFACE,IDENTIFICADORTIPOAPLICACAO) VALUES (11126,11010,21);");
		this.getDBVersionControlDAO().executeQueryNoSQLException("INSERT INTO MODULOAPLICACAO (IDENTIFICADOR,IDENTIFICADORINTERFACE,IDENTIFICADORTIPOAPLICACAO) VALUES (11127,15010,21);");
		this.getDBVersionControlDAO().executeQueryNoSQLException("INSERT INTO MODULOAPLICACAO (IDENTIFICADOR,IDENTIFICADORINTERFACE,IDENTIFICADORTIPOAPLICACAO) VALUES (11128,16010,21);");
		this.getDBVersionControlDAO().executeQueryNoSQLException("INSERT INTO MODULOAPLICACAO (IDENTIFICADOR,IDENTIFICADORINTERFACE,IDENTIFICADORTIPOAPLICACAO) VALUES (11129,16020,21);");
		this.getDBVersionControlDAO().executeQueryNoSQLException("INSERT INTO MODULOAPLICACAO (IDENTIFICADOR,IDENTIFICADORINTERFACE,IDENTIFICADORTIPOAPLICACAO) VALUES (11130,16030,21);");
		this.getDBVersionControlDAO().executeQueryNoSQLException("INSERT INTO MODULOAPLICACAO (IDENTIFICADOR,IDENTIFICADORINTERFACE,IDENTIFICADORTIPOAPLICACAO) VALUES (11131,16040,21);");
		this.getDBVersionControlDAO().executeQueryNoSQLException("INSERT INTO MODULOAPLICACAO (IDENTIFICADOR,IDENTIFICADORINTERFACE,IDENTIFICADORTIPOAPLICACAO) VALUES (11132,16050,21);");
		this.getDBVersionControlDAO().executeQueryNoSQLException("INSERT INTO MODULOAPLICACAO (IDENTIFICADOR,IDENTIFICADORINTERFACE,IDENTIFICADORTIPOAPLICACAO) VALUES (11133,16070,21);");
		this.getDBVersionControlDAO().executeQueryNoSQLException("INSERT INTO MODULOAPLICACAO (IDENTIFICADOR,IDENTIFICADORINTERFACE,IDENTIFICADORTIPOAPLICACAO) VALUES (11134,16080,21);");
		this.getDBVersionControlDAO().executeQueryNoSQLException("INSERT INTO MODULOAPLICACAO (IDENTIFICADOR,IDENTIFICADORINTERFACE,IDENTIFICADORTIPOAPLICACAO) VALUES (11135,16090,21);");
		this.getDBVersionControlDAO().executeQueryNoSQLException("INSERT INTO MODULOAPLICACAO (IDENTIFICADOR,IDENTIFICADORINTERFACE,IDENTIFICADORTIPOAPLICACAO) VALUES (11136,16091,21);");
		this.getDBVersionControlDAO().executeQueryNoSQLException("INSERT INTO MODULOAPLICACAO (IDENTIFICADOR,IDENTIFICADORINTERFACE,IDENTIFICADORTIPOAPLICACAO) VALUES (11137,16092,21);");
		this.getDBVersionControlDAO().executeQueryNoSQLException("INSERT INTO MODULOAPLICACAO (IDENTIFICADOR,IDENTIFICADORINTERFACE,IDENTIFICADORTIPOAPLICACAO) VALUES (11138,17010,21);");
		this.getDBVersionControlDAO().executeQueryNoSQLException("INSERT INTO MODULOAPLICACAO (IDENTIFICADOR,IDENTIFICADORINTERFACE,IDENTIFICADORTIPOAPLICACAO) VALUES (11139,18010,21);");
		this.getDBVersionControlDAO().executeQueryNoSQLException("INSERT INTO MODULOAPLICACAO (IDENTIFICADOR,IDENTIFICADORINTERFACE,IDENTIFICADORTIPOAPLICACAO) VALUES (11140,18011,21);");
		this.getDBVersionControlDAO().executeQueryNoSQLException("INSERT INTO MODULOAPLICACAO (IDENTIFICADOR,IDENTIFICADORINTERFACE,IDENTIFICADORTIPOAPLICACAO) VALUES (11141,18012,21);");
		this.getDBVersionControlDAO().executeQueryNoSQLException("INSERT INTO MODULOAPLICACAO (IDENTIFICADOR,IDENTIFICADORINTERFACE,IDENTIFICADORTIPOAPLICACAO) VALUES (11142,18013,21);");
		this.getDBVersionControlDAO().executeQueryNoSQLException("INSERT INTO MODULOAPLICACAO (IDENTIFICADOR,IDENTIFICADORINTERFACE,IDENTIFICADORTIPOAPLICACAO) VALUES (11143,19010,21);");
		this.getDBVersionControlDAO().executeQueryNoSQLException("INSERT INTO MODULOAPLICACAO (IDENTIFICADOR,IDENTIFICADORINTERFACE,IDENTIFICADORTIPOAPLICACAO) VALUES (11144,20010,21);");
		this.getDBVersionControlDAO().executeQueryNoSQLException("INSERT INTO MODULOAPLICACAO (IDENTIFICADOR,IDENTIFICADORINTERFACE,IDENTIFICADORTIPOAPLICACAO) VALUES (11145,21010,21);");
		this.getDBVersionControlDAO().executeQueryNoSQLException("INSERT INTO MODULOAPLICACAO (IDENTIFICADOR,IDENTIFICADORINTERFACE,IDENTIFICADORTIPOAPLICACAO) VALUES (11146,22010,21);");
		this.getDBVersionControlDAO().executeQueryNoSQLException("INSERT INTO MODULOAPLICACAO (IDENTIFICADOR,IDENTIFICADORINTERFACE,IDENTIFICADORTIPOAPLICACAO) VALUES (11147,23010,21);");
		this.getDBVersionControlDAO().executeQueryNoSQLException("INSERT INTO MODULOAPLICACAO (IDENTIFICADOR,IDENTIFICADORINTERFACE,IDENTIFICADORTIPOAPLICACAO) VALUES (11148,24010,21);");
		this.getDBVersionControlDAO().executeQueryNoSQLException("INSERT INTO MODULOAPLICACAO (IDENTIFICADOR,IDENTIFICADORINTERFACE,IDENTIFICADORTIPOAPLICACAO) VALUES (11149,25011,21);");
		this.getDBVersionControlDAO().executeQueryNoSQLException("INSERT INTO MODULOAPLICACAO (IDENTIFICADOR,IDENTIFICADORINTERFACE,IDENTIFICADORTIPOAPLICACAO) VALUES (11150,25017,21);");
		this.getDBVersionControlDAO().executeQueryNoSQLException("INSERT INTO MODULOAPLICACAO (IDENTIFICADOR,IDENTIFICADORINTERFACE,IDENTIFICADORTIPOAPLICACAO) VALUES (11151,25018,21);");
		this.getDBVersionControlDAO().executeQueryNoSQLException("INSERT INTO MODULOAPLICACAO (IDENTIFICADOR,IDENTIFICADORINTERFACE,IDENTIFICADORTIPOAPLICACAO) VALUES (11152,25020,21);");
		this.getDBVersionControlDAO().executeQueryNoSQLException("INSERT INTO MODULOAPLICACAO (IDENTIFICADOR,IDENTIFICADORINTERFACE,IDENTIFICADORTIPOAPLICACAO) VALUES (11153,25021,21);");
		this.getDBVersionControlDAO().executeQueryNoSQLException("INSERT INTO MODULOAPLICACAO (IDENTIFICADOR,IDENTIFICADORINTERFACE,IDENTIFICADORTIPOAPLICACAO) VALUES (11154,25024,21);");
		this.getDBVersionControlDAO().executeQueryNoSQLException("INSERT INTO MODULOAPLICACAO (IDENTIFICADOR,IDENTIFICADORINTERFACE,IDENTIFICADORTIPOAPLICACAO) VALUES (11155,27010,21);");
		this.getDBVersionControlDAO().executeQueryNoSQLException("INSERT INTO MODULOAPLICACAO (IDENTIFICADOR,IDENTIFICADORINTERFACE,IDENTIFICADORTIPOAPLICACAO) VALUES (11156,27011,21);");
		this.getDBVersionControlDAO().executeQueryNoSQLException("INSERT INTO MODULOAPLICACAO (IDENTIFICADOR,IDENTIFICADORINTERFACE,IDENTIFICADORTIPOAPLICACAO) VALUES (11157,27012,21);");
		this.getDBVersionControlDAO().executeQueryNoSQLException("INSERT INTO MODULOAPLICACAO (IDENTIFICADOR,IDENTIFICADORINTERFACE,IDENTIFICADORTIPOAPLICACAO) VALUES (11158,27013,21);");
		this.getDBVersionControlDAO().executeQueryNoSQLException("INSERT INTO MODULOAPLICACAO (IDENTIFICADOR,IDENTIFICADORINTERFACE,IDENTIFICADORTIPOAPLICACAO) VALUES (11159,27014,21);");
		this.getDBVersionControlDAO().executeQueryNoSQLException("INSERT INTO MODULOAPLICACAO (IDENTIFICADOR,IDENTIFICADORINTERFACE,IDENTIFICADORTIPOAPLICACAO) VALUES (11160,27015,21);");
		// Includes 27016, the interface added above, so it is bound to type 21 as well as to the
		// six types bound earlier.
		this.getDBVersionControlDAO().executeQueryNoSQLException("INSERT INTO MODULOAPLICACAO (IDENTIFICADOR,IDENTIFICADORINTERFACE,IDENTIFICADORTIPOAPLICACAO) VALUES (11161,27016,21);");
		this.getDBVersionControlDAO().executeQueryNoSQLException("INSERT INTO MODULOAPLICACAO (IDENTIFICADOR,IDENTIFICADORINTERFACE,IDENTIFICADORTIPOAPLICACAO) VALUES (11162,28015,21);");
		this.getDBVersionControlDAO().executeQueryNoSQLException("INSERT INTO MODULOAPLICACAO (IDENTIFICADOR,IDENTIFICADORINTERFACE,IDENTIFICADORTIPOAPLICACAO) VALUES (11163,28030,21);");
		this.getDBVersionControlDAO().executeQueryNoSQLException("INSERT INTO MODULOAPLICACAO (IDENTIFICADOR,IDENTIFICADORINTERFACE,IDENTIFICADORTIPOAPLICACAO) VALUES (11164,28032,21);");
		this.getDBVersionControlDAO().executeQueryNoSQLException("INSERT INTO MODULOAPLICACAO (IDENTIFICADOR,IDENTIFICADORINTERFACE,IDENTIFICADORTIPOAPLICACAO) VALUES (11165,28040,21);");
		this.getDBVersionControlDAO().executeQueryNoSQLException("INSERT INTO MODULOAPLICACAO (IDENTIFICADOR,IDENTIFICADORINTERFACE,IDENTIFICADORTIPOAPLICACAO) VALUES (11166,29011,21);");
		this.getDBVersionControlDAO().executeQueryNoSQLException("INSERT INTO MODULOAPLICACAO (IDENTIFICADOR,IDENTIFICADORINTERFACE,IDENTIFICADORTIPOAPLICACAO) VALUES (11167,37012,21);");
		this.getDBVersionControlDAO().executeQueryNoSQLException("INSERT INTO MODULOAPLICACAO (IDENTIFICADOR,IDENTIFICADORINTERFACE,IDENTIFICADORTIPOAPLICACAO) VALUES (11168,37013,21);");
		this.getDBVersionControlDAO().executeQueryNoSQLException("INSERT INTO MODULOAPLICACAO (IDENTIFICADOR,IDENTIFICADORINTERFACE,IDENTIFICADORTIPOAPLICACAO) VALUES (11169,37014,21);");
		// The last two rows, interfaces 100 and 25010, break the ascending order of interface ids.
		// Only the module identifier stays sequential, and nothing in this method depends on the
		// interface ids being ordered.
		this.getDBVersionControlDAO().executeQueryNoSQLException("INSERT INTO MODULOAPLICACAO (IDENTIFICADOR,IDENTIFICADORINTERFACE,IDENTIFICADORTIPOAPLICACAO) VALUES (11170,100,21);");
		this.getDBVersionControlDAO().executeQueryNoSQLException("INSERT INTO MODULOAPLICACAO (IDENTIFICADOR,IDENTIFICADORINTERFACE,IDENTIFICADORTIPOAPLICACAO) VALUES (11171,25010,21);");

		// Recria a coluna DescricaoHistorico de Empenho como VARCHAR(2048), preservando os dados
		this.getDBVersionControlDAO().addBatch("ALTER TABLE Empenho ALTER COLUMN DescricaoHistorico RENAME TO Desc;");
		// Adds the replacement column under the original name. DEFAULT NULL leaves every row with
		// NULL until the copy below fills it.
		this.getDBVersionControlDAO().addBatch("ALTER TABLE Empenho ADD COLUMN DescricaoHistorico VARCHAR(2048) DEFAULT NULL;");
		// Copies each row's old text into the new column. It has to run after the add and before
		// the drop, or the text would be gone before it was copied.
		this.getDBVersionControlDAO().addBatch("UPDATE Empenho SET DescricaoHistorico = Desc;");
		// Drops the renamed old column only after its contents are already in DescricaoHistorico.
		this.getDBVersionControlDAO().addBatch("ALTER TABLE Empenho DROP COLUMN Desc;");		
		// Runs the four queued statements together, in the order they were added. No other
		// statement in this method touches Empenho.
		this.getDBVersionControlDAO().executeBatchNoSQLException();		
		
		// Adds TIPOCONTABANCARIA 0 with code 0 and description '.'. Its activation and
		// deactivation values use the JDBC timestamp escape form {ts '...'}.
		this.getDBVersionControlDAO().executeQueryNoSQLException("insert into TIPOCONTABANCARIA (IDENTIFICADOR, CODIGOTIPOCONTABANCARIA, DESCRICAOTIPOCONTABANCARIA, DATAATIVACAO, DATADESATIVACAO) values (0, 0, '.', {ts '2014-01-01 00:00:00'}, {ts '2050-12-30 00:00:00'});");

		// The new historicoLancamento column is nullable with no default, so existing
		// LancamentoContabil rows read NULL until something writes it.
		this.getDBVersionControlDAO().executeQueryNoSQLException("ALTER TABLE LancamentoContabil ADD COLUMN historicoLancamento varchar(150) NULL;");
				
		// Modalidade and tipo de licitação each get one row whose identifier equals its code, 10
		// and 5 respectively.
		this.getDBVersionControlDAO().executeQueryNoSQLException("insert into MODALIDADELICITACAO (IDENTIFICADOR, CODIGOMODALIDADELICITACAO, DESCRICAOMODALIDADELICITACAO, DATAATIVACAO, DATADESATIVACAO) values (10,10, 'Regime Diferenciado de Contratação', {ts '2014-01-01 00:00:00'}, {ts '2050-12-30 00:00:00'});");		
		this.getDBVersionControlDAO().executeQueryNoSQLException("insert into TIPOLICITACAO (IDENTIFICADOR, CODIGOTIPOLICITACAO, DESCRICAOTIPOLICITACAO, DATAATIVACAO, DATADESATIVACAO) values (5, 5, 'Maior Desconto', {ts '2014-01-01 00:00:00'}, {ts '2050-12-30 00:00:00'});");
		
		// Retires natureza codes 13 and 15 by setting their deactivation date with the JDBC date
		// escape {d '...'}, rather than deleting the rows.
		this.getDBVersionControlDAO().executeQueryNoSQLException("update NATUREZAARQUIVOTEXTO set datadesativacao = {d '2013-12-31'} where CODIGONATUREZAARQUIVOTEXTO = 13;");
		this.getDBVersionControlDAO().executeQueryNoSQLException("update NATUREZAARQUIVOTEXTO set datadesativacao = {d '2013-12-31'} where CODIGONATUREZAARQUIVOTEXTO = 15;");
		// The new naturezas pair identifier 18 with code 16 and identifier 19 with code 17, so
		// identifier and code differ by two. A lookup has to match on CODIGONATUREZAARQUIVOTEXTO
		// to reach the code 17 that message 51555 quotes.
		this.getDBVersionControlDAO().executeQueryNoSQLException("insert into NATUREZAARQUIVOTEXTO (IDENTIFICADOR, CODIGONATUREZAARQUIVOTEXTO, DESCRICAONATUREZAARQUIVOTEXTO, DATAATIVACAO, DATADESATIVACAO) values (18, 16, 'Ata de julgamento da Habilitação/Proposta de Preços', {ts '2014-01-01 00:00:00'}, {ts '2050-12-30 00:00:00'});");		
		this.getDBVersionControlDAO().executeQueryNoSQLException("insert into NATUREZAARQUIVOTEXTO (IDENTIFICADOR, CODIGONATUREZAARQUIVOTEXTO, DESCRICAONATUREZAARQUIVOTEXTO, DATAATIVACAO, DATADESATIVACAO) values (19, 17, 'Plano de Trabalho de Convênio', {ts '2014-01-01 00:00:00'}, {ts '2050-12-30 00:00:00'});");		
		
		// Reads the tipo de esfera of the unidade gestora through the base class. Only the value 2
		// changes what this method does.
		int codigoTipoEsfera = super.getEsferaUnidadeGestora();
		// Compares the int with the long literal 2L. Java widens the int to long first, so the
		// test is true exactly when the value is 2.
		if(codigoTipoEsfera == 2L) {
	
			// Specifications 79 and 80 are inserted only in that case. A database with any other
			// esfera value gets neither row from this release.
			this.getDBVersionControlDAO().executeQueryNoSQLException("INSERT INTO especificacaofonterecurso(IDENTIFICADOR,CODIGOESPECIFICACAOFONTERECURSO,DESCRICAOESPECIFICACAOFONTERECURSO,DATAATIVACAO,DATADESATIVACAO) VALUES (79, 79,'Royalties de Petróleo - Educação' , {d '2014-01-01'}, {d '2050-12-31'});");
			this.getDBVersionControlDAO().executeQueryNoSQLException("INSERT INTO especificacaofonterecurso(IDENTIFICADOR,CODIGOESPECIFICACAOFONTERECURSO,DESCRICAOESPECIFICACAOFONTERECURSO,DATAATIVACAO,DATADESATIVACAO) VALUES (80, 80,'Royalties de Petróleo - Saúde' , {d '2014-01-01'}, {d '2050-12-31'});");
		}
		
		// Retires detalhamentos by setting datadesativacao. Each update narrows by code,
		// identificadortipoesfera 2 and identificadorelementodespesa, so the same code under
		// another elemento or esfera is left alone. These updates run whatever the esfera check
		// above returned.
		this.getDBVersionControlDAO().executeQueryNoSQLException("update detalhamentoelementodespesa set datadesativacao = '2013-12-31'  where codigodetalhamentoelementodespesa  = 55 and identificadortipoesfera = 2 and identificadorelementodespesa = 5;");
		// 01 through 06 are plain numbers, 1 through 6, to the database. Java's octal rule does
		// not apply because they are part of a string.
		this.getDBVersionControlDAO().executeQueryNoSQLException("update detalhamentoelementodespesa set datadesativacao = '2013-12-31'  where codigodetalhamentoelementodespesa  = 01 and identificadortipoesfera = 2 and identificadorelementodespesa = 9;");
		this.getDBVersionControlDAO().executeQueryNoSQLException("update detalhamentoelementodespesa set datadesativacao = '2013-12-31'  where codigodetalhamentoelementodespesa  = 02 and identificadortipoesfera = 2 and identificadorelementodespesa = 9;");
		this.getDBVersionControlDAO().executeQueryNoSQLException("update detalhamentoelementodespesa set datadesativacao = '2013-12-31'  where codigodetalhamentoelementodespesa  = 03 and identificadortipoesfera = 2 and identificadorelementodespesa = 9;");
		this.getDBVersionControlDAO().executeQueryNoSQLException("update detalhamentoelementodespesa set datadesativacao = '2013-12-31'  where codigodetalhamentoelementodespesa  = 04 and identificadortipoesfera = 2 and identificadorelementodespesa = 9;");
		this.getDBVersionControlDAO().executeQueryNoSQLException("update detalhamentoelementodespesa set datadesativacao = '2013-12-31'  where codigodetalhamentoelementodespesa  = 05 and identificadortipoesfera = 2 and identificadorelementodespesa = 9;");
		this.getDBVersionControlDAO().executeQueryNoSQLException("update detalhamentoelementodespesa set datadesativacao = '2013-12-31'  where codigodetalhamentoelementodespesa  = 06 and identificadortipoesfera = 2 and identificadorelementodespesa = 9;");
		// Together these retire codes 01 to 06 and 99 under elemento 9, at most seven rows. The
		// first update retired code 55 under elemento 5.
		this.getDBVersionControlDAO().executeQueryNoSQLException("update detalhamentoelementodespesa set datadesativacao = '2013-12-31'  where codigodetalhamentoelementodespesa  = 99 and identificadortipoesfera = 2 and identificadorelementodespesa = 9;");
		
		// Each identifier is the current maximum plus one, computed in a subquery. The statements
		// run one after another, so each one sees the row added before it. Worked example: with a
		// maximum of 900, the seven salário-família rows get 901 to 907. In SQL, max() over an
		// empty table is NULL, so these inserts rely on the table already holding rows.
		this.getDBVersionControlDAO().executeQueryNoSQLException("INSERT into DetalhamentoElementoDespesa (identificador, codigoDetalhamentoElementoDespesa, descricaoDetalhamentoElementoDespesa, dataAtivacao, dataDesativacao, identificadorElementoDespesa, identificadorTipoEsfera) values ((select max(IDENTIFICADOR) + 1 from DetalhamentoElementoDespesa), 70 ,'Salário-família - ativo pessoal civil', '2014-01-01', '2050-12-31', 5 , 2);");
		this.getDBVersionControlDAO().executeQueryNoSQLException("INSERT into DetalhamentoElementoDespesa (identificador, codigoDetalhamentoElementoDespesa, descricaoDetalhamentoElementoDespesa, dataAtivacao, dataDesativacao, identificadorElementoDespesa, identificadorTipoEsfera) values ((select max(IDENTIFICADOR) + 1 from DetalhamentoElementoDespesa), 71 ,'Salário-família - inativo pessoal civil', '2014-01-01', '2050-12-31', 5 , 2);");
		this.getDBVersionControlDAO().executeQueryNoSQLException("INSERT into DetalhamentoElementoDespesa (identificador, codigoDetalhamentoElementoDespesa, descricaoDetalhamentoElementoDespesa, dataAtivacao, dataDesativacao, identificadorElementoDespesa, identificadorTipoEsfera) values ((select max(IDENTIFICADOR) + 1 from DetalhamentoElementoDespesa), 72 ,'Salário-família - ativo pessoal militar', '2014-01-01', '2050-12-31', 5 , 2);");
		this.getDBVersionControlDAO().executeQueryNoSQLException("INSERT into DetalhamentoElementoDespesa (identificador, codigoDetalhamentoElementoDespesa, descricaoDetalhamentoElementoDespesa, dataAtivacao, dataDesativacao, identificadorElementoDespesa, identificadorTipoEsfera) values ((select max(IDENTIFICADOR) + 1 from DetalhamentoElementoDespesa), 73 ,'Salário-família -inativo pessoal militar', '2014-01-01', '2050-12-31', 5 , 2);");
		this.getDBVersionControlDAO().executeQueryNoSQLException("INSERT into DetalhamentoElementoDespesa (identificador, codigoDetalhamentoElementoDespesa, descricaoDetalhamentoElementoDespesa, dataAtivacao, dataDesativacao, identificadorElementoDespesa, identificadorTipoEsfera) values ((select max(IDENTIFICADOR) + 1 from DetalhamentoElementoDespesa), 74 ,'Salário-família - pensionista pessoal civil', '2014-01-01', '2050-12-31', 5 , 2);");
		this.getDBVersionControlDAO().executeQueryNoSQLException("INSERT into DetalhamentoElementoDespesa (identificador, codigoDetalhamentoElementoDespesa, descricaoDetalhamentoElementoDespesa, dataAtivacao, dataDesativacao, identificadorElementoDespesa, identificadorTipoEsfera) values ((select max(IDENTIFICADOR) + 1 from DetalhamentoElementoDespesa), 75 ,'Salário-família - pensionista pessoal militar', '2014-01-01', '2050-12-31', 5 , 2);");
		// Codes 70 to 76 all sit under elemento 5 and esfera 2, the same elemento whose code 55
		// was retired above.
		this.getDBVersionControlDAO().executeQueryNoSQLException("INSERT into DetalhamentoElementoDespesa (identificador, codigoDetalhamentoElementoDespesa, descricaoDetalhamentoElementoDespesa, dataAtivacao, dataDesativacao, identificadorElementoDespesa, identificadorTipoEsfera) values ((select max(IDENTIFICADOR) + 1 from DetalhamentoElementoDespesa), 76 ,'outros salários-família', '2014-01-01', '2050-12-31', 5 , 2);");

		// Filters on codigoelementodespesa, whereas the detalhamento updates filter on
		// identificadorelementodespesa, so the two 9s need not refer to the same row.
		this.getDBVersionControlDAO().executeQueryNoSQLException("update elementodespesa set datadesativacao = '2013-12-31'  where codigoelementodespesa  = 9;");
		
		
		// Chart-of-account rows also take max()+1 identifiers, so the fourteen inserts get
		// consecutive values in written order. This first row is the only one with
		// INDICATIVOCONTAANALITICA 'false' and a null IDENTIFICADORSISTEMACONTAS. The ten rows
		// coded 142111501 to 142111510 carry 'true' and 3.
		this.getDBVersionControlDAO().executeQueryNoSQLException("INSERT INTO CONTACONTABILPLANOUNICO (IDENTIFICADOR,CODIGOCONTA,NOMECONTA,DESCRICAOCONTA,IDENTIFICADORTIPOCONTACORRENTE,IDENTIFICADORSISTEMACONTAS,IDENTIFICADORNATUREZASALDO,INDICATIVOCONTAANALITICA,DATAATIVACAO,DATADESATIVACAO,IDENTIFICADORTIPOCONTACORRENTEPATRIMONIAL) VALUES ((SELECT max(IDENTIFICADOR)+1 FROM CONTACONTABILPLANOUNICO),142111500,'BENS DE USO COMUM DO POVO','COMPREENDE OS BENS DE USO COMUM DO POVO CONSTRUÍDOS OU ADQUIRIDOS POR PESSOAS JURÍDICAS DE DIREITO PÚBLICO.',null,null,1,'false',{d '2014-01-01'},{d '2050-12-31'},null);");
		// Each of these ten rows differs only in code, name and description.
		// IDENTIFICADORSISTEMACONTAS 3, IDENTIFICADORNATUREZASALDO 1 and the 'true' flag repeat in
		// all of them.
		this.getDBVersionControlDAO().executeQueryNoSQLException("INSERT INTO CONTACONTABILPLANOUNICO (IDENTIFICADOR,CODIGOCONTA,NOMECONTA,DESCRICAOCONTA,IDENTIFICADORTIPOCONTACORRENTE,IDENTIFICADORSISTEMACONTAS,IDENTIFICADORNATUREZASALDO,INDICATIVOCONTAANALITICA,DATAATIVACAO,DATADESATIVACAO,IDENTIFICADORTIPOCONTACORRENTEPATRIMONIAL) VALUES ((SELECT max(IDENTIFICADOR)+1 FROM CONTACONTABILPLANOUNICO),142111501,'RUAS','REGISTRA OS VALORES DE RUAS QUE FORAM CONSTRUÍDAS UTILIZANDO-SE RECURSOS PÚBLICOS E QUE ESTEJAM SOB CONTROLE OU ADMINISTRAÇÃO DA UNIDADE.',null,3,1,'true',{d '2014-01-01'},{d '2050-12-31'},null);");
		this.getDBVersionControlDAO().executeQueryNoSQLException("INSERT INTO CONTACONTABILPLANOUNICO (IDENTIFICADOR,CODIGOCONTA,NOMECONTA,DESCRICAOCONTA,IDENTIFICADORTIPOCONTACORRENTE,IDENTIFICADORSISTEMACONTAS,IDENTIFICADORNATUREZASALDO,INDICATIVOCONTAANALITICA,DATAATIVACAO,DATADESATIVACAO,IDENTIFICADORTIPOCONTACORRENTEPATRIMONIAL) VALUES ((SELECT max(IDENTIFICADOR)+1 FROM CONTACONTABILPLANOUNICO),142111502,'PRAÇAS','REGISTRA OS VALORES DE PRAÇAS QUE FORAM CONSTRUÍDAS UTILIZANDO-SE RECURSOS PÚBLICOS E QUE ESTEJAM SOB CONTROLE OU ADMINISTRAÇÃO DA UNIDADE.',null,3,1,'true',{d '2014-01-01'},{d '2050-12-31'},null);");
		this.getDBVersionControlDAO().executeQueryNoSQLException("INSERT INTO CONTACONTABILPLANOUNICO (IDENTIFICADOR,CODIGOCONTA,NOMECONTA,DESCRICAOCONTA,IDENTIFICADORTIPOCONTACORRENTE,IDENTIFICADORSISTEMACONTAS,IDENTIFICADORNATUREZASALDO,INDICATIVOCONTAANALITICA,DATAATIVACAO,DATADESATIVACAO,IDENTIFICADORTIPOCONTACORRENTEPATRIMONIAL) VALUES ((SELECT max(IDENTIFICADOR)+1 FROM CONTACONTABILPLANOUNICO),142111503,'ESTRADAS','REGISTRA OS VALORES DE ESTRADAS QUE FORAM CONSTRUÍDAS UTILIZANDO-SE RECURSOS PÚBLICOS E QUE ESTEJAM SOB CONTROLE OU ADMINISTRAÇÃO DA UNIDADE.',null,3,1,'true',{d '2014-01-01'},{d '2050-12-31'},null);");
		this.getDBVersionControlDAO().executeQueryNoSQLException("INSERT INTO CONTACONTABILPLANOUNICO (IDENTIFICADOR,CODIGOCONTA,NOMECONTA,DESCRICAOCONTA,IDENTIFICADORTIPOCONTACORRENTE,IDENTIFICADORSISTEMACONTAS,IDENTIFICADORNATUREZASALDO,INDICATIVOCONTAANALITICA,DATAATIVACAO,DATADESATIVACAO,IDENTIFICADORTIPOCONTACORRENTEPATRIMONIAL) VALUES ((SELECT max(IDENTIFICADOR)+1 FROM CONTACONTABILPLANOUNICO),142111504,'PONTES','REGISTRA OS VALORES DE PONTES QUE FORAM CONSTRUÍDOS UTILIZANDO-SE RECURSOS PÚBLICOS E QUE ESTEJAM SOB CONTROLE OU ADMINISTRAÇÃO DA UNIDADE.',null,3,1,'true',{d '2014-01-01'},{d '2050-12-31'},null);");
		this.getDBVersionControlDAO().executeQueryNoSQLException("INSERT INTO CONTACONTABILPLANOUNICO (IDENTIFICADOR,CODIGOCONTA,NOMECONTA,DESCRICAOCONTA,IDENTIFICADORTIPOCONTACORRENTE,IDENTIFICADORSISTEMACONTAS,IDENTIFICADORNATUREZASALDO,INDICATIVOCONTAANALITICA,DATAATIVACAO,DATADESATIVACAO,IDENTIFICADORTIPOCONTACORRENTEPATRIMONIAL) VALUES ((SELECT max(IDENTIFICADOR)+1 FROM CONTACONTABILPLANOUNICO),142111505,'VIADUTOS','REGISTRA OS VALORES DE VIADUTOS QUE FORAM CONSTRUÍDOS UTILIZANDO-SE RECURSOS PÚBLICOS E QUE ESTEJAM SOB CONTROLE OU ADMINISTRAÇÃO DA UNIDADE.',null,3,1,'true',{d '2014-01-01'},{d '2050-12-31'},null);");
		this.getDBVersionControlDAO().executeQueryNoSQLException("INSERT INTO CONTACONTABILPLANOUNICO (IDENTIFICADOR,CODIGOCONTA,NOMECONTA,DESCRICAOCONTA,IDENTIFICADORTIPOCONTACORRENTE,IDENTIFICADORSISTEMACONTAS,IDENTIFICADORNATUREZASALDO,INDICATIVOCONTAANALITICA,DATAATIVACAO,DATADESATIVACAO,IDENTIFICADORTIPOCONTACORRENTEPATRIMONIAL) VALUES ((SELECT max(IDENTIFICADOR)+1 FROM CONTACONTABILPLANOUNICO),142111506,'SISTEMAS DE ESGOTO E/OU DE ABASTECIMENTO DE ÁGUA','REGISTRA OS VALORES DE SISTEMAS DE ESGOTO E/OU DE ABASTECIMENTO DE ÁGUA QUE FORAM CONSTRUÍDOS UTILIZANDO-SE RECURSOS PÚBLICOS E QUE ESTEJAM SOB CONTROLE OU ADMINISTRAÇÃO DA UNIDADE.',null,3,1,'true',{d '2014-01-01'},{d '2050-12-31'},null);");
		this.getDBVersionControlDAO().executeQueryNoSQLException("INSERT INTO CONTACONTABILPLANOUNICO (IDENTIFICADOR,CODIGOCONTA,NOMECONTA,DESCRICAOCONTA,IDENTIFICADORTIPOCONTACORRENTE,IDENTIFICADORSISTEMACONTAS,IDENTIFICADORNATUREZASALDO,INDICATIVOCONTAANALITICA,DATAATIVACAO,DATADESATIVACAO,IDENTIFICADORTIPOCONTACORRENTEPATRIMONIAL) VALUES ((SELECT max(IDENTIFICADOR)+1 FROM CONTACONTABILPLANOUNICO),142111507,'SISTEMAS DE ABASTECIMETNO DE ENERGIA','REGISTRA OS VALORES DE SISTEMAS DE ABASTECIMENTO DE ENERGIA QUE FORAM CONSTRUÍDOS UTILIZANDO-SE RECURSOS PÚBLICOS E QUE ESTEJAM SOB CONTROLE OU ADMINISTRAÇÃO DA UNIDADE.',null,3,1,'true',{d '2014-01-01'},{d '2050-12-31'},null);");
		this.getDBVersionControlDAO().executeQueryNoSQLException("INSERT INTO CONTACONTABILPLANOUNICO (IDENTIFICADOR,CODIGOCONTA,NOMECONTA,DESCRICAOCONTA,IDENTIFICADORTIPOCONTACORRENTE,IDENTIFICADORSISTEMACONTAS,IDENTIFICADORNATUREZASALDO,INDICATIVOCONTAANALITICA,DATAATIVACAO,DATADESATIVACAO,IDENTIFICADORTIPOCONTACORRENTEPATRIMONIAL) VALUES ((SELECT max(IDENTIFICADOR)+1 FROM CONTACONTABILPLANOUNICO),142111508,'REDES DE TELECOMUNICAÇÕES','REGISTRA OS VALORES DE REDES DE TELECOMUNICAÇÕES QUE FORAM CONSTRUÍDOS UTILIZANDO-SE RECURSOS PÚBLICOS E QUE ESTEJAM SOB CONTROLE OU ADMINISTRAÇÃO DA UNIDADE.',null,3,1,'true',{d '2014-01-01'},{d '2050-12-31'},null);");
		this.getDBVersionControlDAO().executeQueryNoSQLException("INSERT INTO CONTACONTABILPLANOUNICO (IDENTIFICADOR,CODIGOCONTA,NOMECONTA,DESCRICAOCONTA,IDENTIFICADORTIPOCONTACORRENTE,IDENTIFICADORSISTEMACONTAS,IDENTIFICADORNATUREZASALDO,INDICATIVOCONTAANALITICA,DATAATIVACAO,DATADESATIVACAO,IDENTIFICADORTIPOCONTACORRENTEPATRIMONIAL) VALUES ((SELECT max(IDENTIFICADOR)+1 FROM CONTACONTABILPLANOUNICO),142111509,'BENS DO PATRIMÔNIO CULTURAL','REGISTRA OS BENS COM SIGNIFICANCIA HISTÓRICA, CULTURAL OU AMBIENTAL TAIS COMO MONUMENTOS E PRÉDIOS HISTÓRICOS, SÍTIOS ARQUEOLÓGICOS, ÁREA DE CONSERVAÇÃO E RESERVAS NATURAIS E OBRAS DE ARTE, QUANDO PASSÍVEIS DE MENSURAÇÃO E AVALIAÇÃO.',null,3,1,'true',{d '2014-01-01'},{d '2050-12-31'},null);");
		this.getDBVersionControlDAO().executeQueryNoSQLException("INSERT INTO CONTACONTABILPLANOUNICO (IDENTIFICADOR,CODIGOCONTA,NOMECONTA,DESCRICAOCONTA,IDENTIFICADORTIPOCONTACORRENTE,IDENTIFICADORSISTEMACONTAS,IDENTIFICADORNATUREZASALDO,INDICATIVOCONTAANALITICA,DATAATIVACAO,DATADESATIVACAO,IDENTIFICADORTIPOCONTACORRENTEPATRIMONIAL) VALUES ((SELECT max(IDENTIFICADOR)+1 FROM CONTACONTABILPLANOUNICO),142111510,'OUTROS BENS DE USO COMUM DO POVO','REGISTRA OS VALORES BENS DE USO COMUM, NÃO CLASSIFICADOS ANTERIORMENTE NESTE PLANO DE CONTAS, QUE FORAM ADQUIRIDOS, PRODUZIDOS OU CONSTRUÍDOS UTILIZANDO-SE RECURSOS PÚBLICOS E QUE ESTEJAM SOB CONTROLE OU ADMINISTRAÇÃO DA UNIDADE.',null,3,1,'true',{d '2014-01-01'},{d '2050-12-31'},null);");
		// Differs from the rows before it in IDENTIFICADORNATUREZASALDO, which is 2 instead of 1.
		// The name, including its leading '*=', is stored as given.
		this.getDBVersionControlDAO().executeQueryNoSQLException("INSERT INTO CONTACONTABILPLANOUNICO (IDENTIFICADOR,CODIGOCONTA,NOMECONTA,DESCRICAOCONTA,IDENTIFICADORTIPOCONTACORRENTE,IDENTIFICADORSISTEMACONTAS,IDENTIFICADORNATUREZASALDO,INDICATIVOCONTAANALITICA,DATAATIVACAO,DATADESATIVACAO,IDENTIFICADORTIPOCONTACORRENTEPATRIMONIAL) VALUES ((SELECT max(IDENTIFICADOR)+1 FROM CONTACONTABILPLANOUNICO),142800000,'*=REDUCAO AO VALOR RECUPERÁVEL','COMPREENDE OS VALORES DE AJUSTE AO VALOR RECUPERÁVEL DE ATIVOS, QUANDO ESSE FOR INFERIOR AO VALOR LIQUIDO CONTÁBIL.',null,3,2,'true',{d '2014-01-01'},{d '2050-12-31'},null);");
		// IDENTIFICADORNATUREZASALDO is 3 for this row, the only 3 in the group.
		this.getDBVersionControlDAO().executeQueryNoSQLException("INSERT INTO CONTACONTABILPLANOUNICO (IDENTIFICADOR,CODIGOCONTA,NOMECONTA,DESCRICAOCONTA,IDENTIFICADORTIPOCONTACORRENTE,IDENTIFICADORSISTEMACONTAS,IDENTIFICADORNATUREZASALDO,INDICATIVOCONTAANALITICA,DATAATIVACAO,DATADESATIVACAO,IDENTIFICADORTIPOCONTACORRENTEPATRIMONIAL) VALUES ((SELECT max(IDENTIFICADOR)+1 FROM CONTACONTABILPLANOUNICO),246000000,'AJUSTES DE EXERCÍCIOS ANTERIORES','REGISTRA O SALDO DECORRENTE DE EFEITOS DA MUDANÇA DE CRITÉRIO CONTÁBIL OU DA RETIFICAÇÃO DE ERRO IMPUTÁVEL A DETERMINADO EXERCÍCIO ANTERIOR, E QUE NÃO',null,3,3,'true',{d '2014-01-01'},{d '2050-12-31'},null);");
		// Shares its description with the 142800000 row but has natureza 1 where that row has 2,
		// under a different code.
		this.getDBVersionControlDAO().executeQueryNoSQLException("INSERT INTO CONTACONTABILPLANOUNICO (IDENTIFICADOR,CODIGOCONTA,NOMECONTA,DESCRICAOCONTA,IDENTIFICADORTIPOCONTACORRENTE,IDENTIFICADORSISTEMACONTAS,IDENTIFICADORNATUREZASALDO,INDICATIVOCONTAANALITICA,DATAATIVACAO,DATADESATIVACAO,IDENTIFICADORTIPOCONTACORRENTEPATRIMONIAL) VALUES ((SELECT max(IDENTIFICADOR)+1 FROM CONTACONTABILPLANOUNICO),523290000,'REDUÇÃO AO VALOR RECUPERÁVEL','COMPREENDE OS VALORES DE AJUSTE AO VALOR RECUPERÁVEL DE ATIVOS, QUANDO ESSE FOR INFERIOR AO VALOR LIQUIDO CONTÁBIL.',null,3,1,'true',{d '2014-01-01'},{d '2050-12-31'},null);");
	
		
	    // A StringBuffer builds each multi-line DDL statement. The same variable is reassigned to
	    // a fresh buffer before every later table, so no earlier text carries into the next
	    // statement.
	    StringBuffer sb = new StringBuffer();
	    sb.append("CREATE TABLE TIPOARQUIVOTEXTOPRESTACAOTCE (");
	    sb.append("    IDENTIFICADOR INTEGER NOT NULL PRIMARY KEY,");
	    // The tabs and spaces inside these pieces only keep tokens apart. Any amount of whitespace
	    // reads the same to SQL, but removing it entirely would run words together.
	    sb.append("\t   CODIGOTIPOARQUIVOTEXTO integer NOT NULL,");
	    sb.append("\t   DESCRICAOTIPOARQUIVOTEXTO varchar(100) NOT NULL,");
	    sb.append("\t   DATAATIVACAO date NOT NULL,");
	    sb.append("\t   DATADESATIVACAO date");
	    sb.append("\t);");
	    // The CREATE TABLE and its unique index are queued together and run by the next call,
	    // before any row is inserted. The single-statement inserts below need the table to exist
	    // already.
	    this.getDBVersionControlDAO().addBatch(sb.toString());
	    // The unique index on the code column rejects a second row with the same
	    // CODIGOTIPOARQUIVOTEXTO. IDENTIFICADOR is already unique as the primary key.
	    this.getDBVersionControlDAO().addBatch("CREATE UNIQUE INDEX IDX_UQ_ARQUIVOTEXTOPRESTACAOTCE ON TIPOARQUIVOTEXTOPRESTACAOTCE(CODIGOTIPOARQUIVOTEXTO);");
	    this.getDBVersionControlDAO().executeBatchNoSQLException();
	
	     
		// Inserts without a column list, so the values follow the column order of the CREATE
		// TABLE: identifier, code, description, activation, deactivation. Adding a column to the
		// table would break these positional inserts.
		this.getDBVersionControlDAO().executeQueryNoSQLException("INSERT INTO TIPOARQUIVOTEXTOPRESTACAOTCE VALUES (1,1,'Relatório de Análise (Prestação de Contas ou Tomada de Contas Especial)',{ts '2014-01-01 00:00:00'},{ts '2050-12-31 00:00:00'});");
		this.getDBVersionControlDAO().executeQueryNoSQLException("INSERT INTO TIPOARQUIVOTEXTOPRESTACAOTCE VALUES (2,2,'Parecer do Controle Interno',{ts '2014-01-01 00:00:00'},{ts '2050-12-31 00:00:00'});");
	    
		// Second lookup table, with the same five-column layout and the same create, index, then
		// insert order.
		sb = new StringBuffer();
	    sb.append("CREATE TABLE TIPODOCUMENTOCOMPROBATORIO (");
	    sb.append("    IDENTIFICADOR INTEGER NOT NULL PRIMARY KEY,");
	    sb.append("\t   CODIGOTIPODOCUMENTO integer NOT NULL,");
	    sb.append("\t   DESCRICAOTIPODOCUMENTO varchar(100) NOT NULL,");
	    sb.append("\t   DATAATIVACAO date NOT NULL,");
	    sb.append("\t   DATADESATIVACAO date");
	    sb.append("\t);");
	    this.getDBVersionControlDAO().addBatch(sb.toString());
	    this.getDBVersionControlDAO().addBatch("CREATE UNIQUE INDEX IDX_UQ_DOCUMENTOCOMPROBATORIO ON TIPODOCUMENTOCOMPROBATORIO(CODIGOTIPODOCUMENTO);");
	    this.getDBVersionControlDAO().executeBatchNoSQLException();
	    
		// Seven document types, with identifier equal to code from 1 to 7. DocumentoComprobatorio
		// later references this table by identificador, not by code.
		this.getDBVersionControlDAO().executeQueryNoSQLException("INSERT INTO TIPODOCUMENTOCOMPROBATORIO VALUES (1,1,'Nota Fiscal Comum',{ts '2014-01-01 00:00:00'},{ts '2050-12-31 00:00:00'});");
		this.getDBVersionControlDAO().executeQueryNoSQLException("INSERT INTO TIPODOCUMENTOCOMPROBATORIO VALUES (2,2,'Nota Fiscal Eletrônica',{ts '2014-01-01 00:00:00'},{ts '2050-12-31 00:00:00'});");
		this.getDBVersionControlDAO().executeQueryNoSQLException("INSERT INTO TIPODOCUMENTOCOMPROBATORIO VALUES (3,3,'Nota Fiscal Eletrônica de Serviços',{ts '2014-01-01 00:00:00'},{ts '2050-12-31 00:00:00'});");
		this.getDBVersionControlDAO().executeQueryNoSQLException("INSERT INTO TIPODOCUMENTOCOMPROBATORIO VALUES (4,4,'Nota Fiscal Avulsa',{ts '2014-01-01 00:00:00'},{ts '2050-12-31 00:00:00'});");
		this.getDBVersionControlDAO().executeQueryNoSQLException("INSERT INTO TIPODOCUMENTOCOMPROBATORIO VALUES (5,5,'Recibo',{ts '2014-01-01 00:00:00'},{ts '2050-12-31 00:00:00'});");
		this.getDBVersionControlDAO().executeQueryNoSQLException("INSERT INTO TIPODOCUMENTOCOMPROBATORIO VALUES (6,6,'Guia de Recolhimento',{ts '2014-01-01 00:00:00'},{ts '2050-12-31 00:00:00'});");
		this.getDBVersionControlDAO().executeQueryNoSQLException("INSERT INTO TIPODOCUMENTOCOMPROBATORIO VALUES (7,7,'Folha de Pagamento',{ts '2014-01-01 00:00:00'},{ts '2050-12-31 00:00:00'});");
		
		// TIPOCONTRAPARTIDA follows the same five-column pattern.
		// DadosComplementaresPrestacaoContasTCE references it through
		// identificadorTipoContrapartida.
		sb = new StringBuffer();
	    sb.append("CREATE TABLE TIPOCONTRAPARTIDA (");
	    sb.append("    IDENTIFICADOR INTEGER NOT NULL PRIMARY KEY,");
	    sb.append("\t CODIGOTIPOCONTRAPARTIDA integer NOT NULL,");
	    sb.append("    DESCRICAOTIPOCONTRAPARTIDA varchar(100) NOT NULL,");
	    sb.append("    DATAATIVACAO date NOT NULL,");
	    sb.append("    DATADESATIVACAO date");
	    sb.append(" );");
	    this.getDBVersionControlDAO().addBatch(sb.toString());
	    this.getDBVersionControlDAO().addBatch("CREATE UNIQUE INDEX IDX_UQ_CONTRAPARTIDA ON TIPOCONTRAPARTIDA(CODIGOTIPOCONTRAPARTIDA);");
	    this.getDBVersionControlDAO().executeBatchNoSQLException();
	    
	    // identificadorTipoContrapartida is NOT NULL in DadosComplementaresPrestacaoContasTCE. A
	    // record with no contrapartida therefore still has to point at a row, such as code 4, 'Sem
	    // contrapartida'.
	    this.getDBVersionControlDAO().executeQueryNoSQLException("INSERT INTO TIPOCONTRAPARTIDA VALUES (1,1,'Financeira',{ts '2014-01-01 00:00:00'},{ts '2050-12-31 00:00:00'});");
	    this.getDBVersionControlDAO().executeQueryNoSQLException("INSERT INTO TIPOCONTRAPARTIDA VALUES (2,2,'Bens e/ou Serviços economicamente mensuráveis',{ts '2014-01-01 00:00:00'},{ts '2050-12-31 00:00:00'});");
	    this.getDBVersionControlDAO().executeQueryNoSQLException("INSERT INTO TIPOCONTRAPARTIDA VALUES (3,3,'Social',{ts '2014-01-01 00:00:00'},{ts '2050-12-31 00:00:00'});");
	    this.getDBVersionControlDAO().executeQueryNoSQLException("INSERT INTO TIPOCONTRAPARTIDA VALUES (4,4,'Sem contrapartida',{ts '2014-01-01 00:00:00'},{ts '2050-12-31 00:00:00'});");
		
	    // TIPOPROCESSOPRESTACAOTCE is created before PROCESSOPRESTACAOTCE, whose foreign key
	    // references it.
	    sb = new StringBuffer();
	    sb.append("CREATE TABLE TIPOPROCESSOPRESTACAOTCE (");
	    sb.append("    IDENTIFICADOR INTEGER NOT NULL PRIMARY KEY,");
	    sb.append("\t   CODIGOTIPOPROCESSO integer NOT NULL,");
	    sb.append("\t   DESCRICAOTIPOPROCESSO varchar(100) NOT NULL,");
	    sb.append("\t   DATAATIVACAO date NOT NULL,");
	    sb.append("\t   DATADESATIVACAO date");
	    sb.append("\t);");
	    this.getDBVersionControlDAO().addBatch(sb.toString());
	    this.getDBVersionControlDAO().addBatch("CREATE UNIQUE INDEX IDX_UQ_TIPOPROCESSOPRESTACAOTCE ON TIPOPROCESSOPRESTACAOTCE(CODIGOTIPOPROCESSO);");
	    this.getDBVersionControlDAO().executeBatchNoSQLException();
	    
		// Type 1 is the recurso antecipado process and types 2 to 5 are the TCE kinds. Messages
		// 51505 and 51506 refer to this split.
		this.getDBVersionControlDAO().executeQueryNoSQLException("INSERT INTO TIPOPROCESSOPRESTACAOTCE VALUES (1,1,'Prestação de Contas de Recurso Antecipado',{ts '2014-01-01 00:00:00'},{ts '2050-12-31 00:00:00'});");
		this.getDBVersionControlDAO().executeQueryNoSQLException("INSERT INTO TIPOPROCESSOPRESTACAOTCE VALUES (2,2,'TCE - Omissão no dever de prestar contas de Recurso Antecipado',{ts '2014-01-01 00:00:00'},{ts '2050-12-31 00:00:00'});");
		this.getDBVersionControlDAO().executeQueryNoSQLException("INSERT INTO TIPOPROCESSOPRESTACAOTCE VALUES (3,3,'TCE - Desfalque, desvio de dinheiro, bens ou valores',{ts '2014-01-01 00:00:00'},{ts '2050-12-31 00:00:00'});");
		this.getDBVersionControlDAO().executeQueryNoSQLException("INSERT INTO TIPOPROCESSOPRESTACAOTCE VALUES (4,4,'TCE - Prática de ato ilegal, ilegítimo ou antieconômico',{ts '2014-01-01 00:00:00'},{ts '2050-12-31 00:00:00'});");
		this.getDBVersionControlDAO().executeQueryNoSQLException("INSERT INTO TIPOPROCESSOPRESTACAOTCE VALUES (5,5,'TCE - Omissão no cumprimento de dever legal',{ts '2014-01-01 00:00:00'},{ts '2050-12-31 00:00:00'});");
		
		// Every detail table created below, and PrestacaoContasRecursoAntecipado, holds a foreign
		// key to this table's identificador, so it has to exist before them.
		sb = new StringBuffer();
	    sb.append("CREATE TABLE PROCESSOPRESTACAOTCE (");
		sb.append(" IDENTIFICADOR INTEGER NOT NULL PRIMARY KEY,");
		sb.append(" IDENTIFICADORUNIDADEGESTORA INTEGER NOT NULL, ");
		sb.append(" COMPETENCIA INTEGER NOT NULL, ");
		sb.append(" IDENTIFICADORTIPOPROCESSOPRESTACAOTCE integer NOT NULL,");
		sb.append(" NUMEROPROCESSO varchar(16) NOT NULL");
		sb.append(");");
		// The CREATE TABLE and both ALTER statements sit in one string, separated by semicolons,
		// and go to addBatch as a single entry.
		sb.append("ALTER TABLE PROCESSOPRESTACAOTCE ADD CONSTRAINT FK_PROCESSOPRESTACAOTCE_TipoProcessoPrestacaoTCE");
		// Mixed-case names such as TipoProcessoPrestacaoTCE reach the upper-case table created
		// above, since unquoted identifiers are not case-sensitive.
		sb.append(" FOREIGN KEY (identificadorTipoProcessoPrestacaoTCE) REFERENCES TipoProcessoPrestacaoTCE (identificador);"); 
		sb.append("ALTER TABLE PROCESSOPRESTACAOTCE");
		// The unique key spans unidade gestora, tipo de processo and número, and leaves out
		// competência. The same número can therefore be reused under another tipo or another
		// unidade. Message 51547 describes a clash on this key.
		sb.append(" ADD CONSTRAINT UQ_PROCESSOPRESTACAOTCE UNIQUE (");
		sb.append("identificadorUnidadeGestora, ");
		sb.append("identificadorTIPOPROCESSOPRESTACAOTCE, ");
		sb.append("NUMEROPROCESSO);");
		this.getDBVersionControlDAO().addBatch(sb.toString());
	    this.getDBVersionControlDAO().executeBatchNoSQLException();
	    
	    // Links PrestacaoContasRecursoAntecipado rows to a process. The new column is nullable, so
	    // rows already present stay valid with NULL. A foreign key only checks non-null values.
	    sb = new StringBuffer();
        // The trailing space after the table name keeps it apart from ADD in the next piece.
        sb.append("ALTER TABLE PrestacaoContasRecursoAntecipado ");
		sb.append("ADD COLUMN identificadorProcessoPrestacaoTCE INTEGER NULL;");
		sb.append("ALTER TABLE PrestacaoContasRecursoAntecipado");
		sb.append(" ADD CONSTRAINT FK_PrestacaoContasRecursoAntecipado_ProcessoPrestacaoTCE");
		sb.append(" FOREIGN KEY (identificadorProcessoPrestacaoTCE) REFERENCES ProcessoPrestacaoTCE (identificador);");
		this.getDBVersionControlDAO().addBatch(sb.toString());
		this.getDBVersionControlDAO().executeBatchNoSQLException();
		
	    // UnidadeGestora and TipoMeioComunicacao are not created in this method, so they must
	    // already exist when these constraints run. ProcessoPrestacaoTCE comes from just above.
	    sb = new StringBuffer();
	    sb.append("CREATE TABLE TomadaContasEspecial (");
	    sb.append("identificador INTEGER NOT NULL PRIMARY KEY, ");
	    sb.append("identificadorUnidadeGestora INTEGER NOT NULL, ");
	    sb.append("competencia INTEGER NOT NULL, ");
	    sb.append("identificadorProcessoPrestacaoTCE INTEGER NOT NULL, ");
	    sb.append("atoInstauracao varchar(16) NOT NULL, ");
	    sb.append("dataPublicacao date NOT NULL, ");
	    sb.append("identificadorTipoMeioComunicacao INTEGER NOT NULL, ");
	    sb.append("prazoConclusao INTEGER NOT NULL, ");
	    // Money amounts use DOUBLE, a binary floating-point type, so a value such as 0.1 is stored
	    // as an approximation.
	    sb.append("valorEstimadoDano DOUBLE NOT NULL, ");
	    sb.append("descricaoSucintaFatos varchar(640) NOT NULL");
	    sb.append(" );");
		sb.append("ALTER TABLE TomadaContasEspecial");
		sb.append(" ADD CONSTRAINT FK_TomadaContasEspecial_UnidadeGestora");
		sb.append(" FOREIGN KEY (identificadorUnidadeGestora) REFERENCES UnidadeGestora (identificador);");
		sb.append("ALTER TABLE TomadaContasEspecial");
		sb.append(" ADD CONSTRAINT FK_TomadaContasEspecial_ProcessoPrestacaoTCE");
		sb.append(" FOREIGN KEY (identificadorProcessoPrestacaoTCE) REFERENCES ProcessoPrestacaoTCE (identificador);");
		sb.append("ALTER TABLE TomadaContasEspecial");
		sb.append(" ADD CONSTRAINT FK_TomadaContasEspecial_TipoMeioComunicacao");
		sb.append(" FOREIGN KEY (identificadorTipoMeioComunicacao) REFERENCES TipoMeioComunicacao (identificador);");
		sb.append("ALTER TABLE TomadaContasEspecial");
		// Allows one tomada de contas per unidade gestora and process; a second row for the same
		// pair is rejected.
		sb.append(" ADD CONSTRAINT UQ_TOMADACONTASESPECIAL UNIQUE (");
		sb.append("identificadorUnidadeGestora, ");
		sb.append("identificadorProcessoPrestacaoTCE);");
		this.getDBVersionControlDAO().addBatch(sb.toString());
		this.getDBVersionControlDAO().executeBatchNoSQLException();

		// Same three-foreign-key shape as TomadaContasEspecial, with TipoContrapartida, created
		// above, as the third target.
		sb = new StringBuffer();
		sb.append("CREATE TABLE DadosComplementaresPrestacaoContasTCE (");
		sb.append("identificador INTEGER NOT NULL PRIMARY KEY, ");
		sb.append("identificadorUnidadeGestora INTEGER NOT NULL, ");
		sb.append("competencia INTEGER NOT NULL, ");
		sb.append("identificadorProcessoPrestacaoTCE INTEGER NOT NULL, ");
		// rendimentosAplicacoesFinanceiras, valorContrapartida and descricaoContrapartida are
		// nullable. A row can therefore carry only the contrapartida type alongside its keys.
		sb.append("rendimentosAplicacoesFinanceiras DOUBLE NULL, ");
		sb.append("identificadorTipoContrapartida INTEGER NOT NULL, ");
		sb.append("valorContrapartida DOUBLE NULL, ");
		sb.append("descricaoContrapartida varchar(640) NULL");
		sb.append(");");
		sb.append("ALTER TABLE DadosComplementaresPrestacaoContasTCE");
		sb.append(" ADD CONSTRAINT FK_DadosComplementaresPrestacaoContasTCE_UnidadeGestora");
		sb.append(" FOREIGN KEY (identificadorUnidadeGestora) REFERENCES UnidadeGestora (identificador);");
		sb.append("ALTER TABLE DadosComplementaresPrestacaoContasTCE");
		sb.append(" ADD CONSTRAINT FK_DadosComplementaresPrestacaoContasTCE_ProcessoPrestacaoTCE");
		sb.append(" FOREIGN KEY (identificadorProcessoPrestacaoTCE) REFERENCES ProcessoPrestacaoTCE (identificador);");
		sb.append("ALTER TABLE DadosComplementaresPrestacaoContasTCE");
		sb.append(" ADD CONSTRAINT FK_DadosComplementaresPrestacaoContasTCE_TipoContrapartida");
		sb.append(" FOREIGN KEY (identificadorTipoContrapartida) REFERENCES TipoContrapartida (identificador);");
		sb.append("ALTER TABLE DadosComplementaresPrestacaoContasTCE");
		// Again allows one row per unidade gestora and process.
		sb.append(" ADD CONSTRAINT UQ_DadosComplementaresPrestacaoContasTCE UNIQUE (");
		sb.append(" identificadorUnidadeGestora,");
		sb.append(" identificadorProcessoPrestacaoTCE);");
		this.getDBVersionControlDAO().addBatch(sb.toString());
		this.getDBVersionControlDAO().executeBatchNoSQLException();
		
		// Holds one row per responsible party. The unique key adds tipo de pessoa and CIC to
		// unidade and process, so a process can list many responsáveis, but each CIC only once per
		// tipo de pessoa.
		sb = new StringBuffer();
		sb.append("CREATE TABLE DanosResponsavelPrestacaoContasTCE (");
		sb.append("identificador INTEGER NOT NULL PRIMARY KEY, ");
		sb.append("identificadorUnidadeGestora INTEGER NOT NULL, ");
		sb.append("competencia INTEGER NOT NULL, ");
		sb.append("identificadorProcessoPrestacaoTCE INTEGER NOT NULL, ");
		sb.append("identificadorTipoPessoaResponsavel INTEGER NOT NULL, ");
		// CIC is held as BIGINT, which takes more digits than INTEGER. As a number it keeps no
		// leading zeros.
		sb.append("codigoCicResponsavel BIGINT NOT NULL, ");
		sb.append("nomeResponsavel varchar(100) NOT NULL, ");
		// Solidary and individual damage are separate NOT NULL DOUBLE columns, so both need a
		// value even when one of them is zero.
		sb.append("valorDanoSolidario DOUBLE NOT NULL, ");
		sb.append("valorDanoIndividual DOUBLE NOT NULL, ");
		sb.append("dataValorDanoApurado DATE NOT NULL");
		sb.append(" );");
		sb.append("ALTER TABLE DanosResponsavelPrestacaoContasTCE");
		sb.append(" ADD CONSTRAINT FK_DanosResponsavelPrestacaoContasTCE_UnidadeGestora");
		sb.append(" FOREIGN KEY (identificadorUnidadeGestora) REFERENCES UnidadeGestora (identificador);");
		sb.append("ALTER TABLE DanosResponsavelPrestacaoContasTCE");
		sb.append(" ADD CONSTRAINT FK_DanosResponsavelPrestacaoContasTCE_ProcessoPrestacaoTCE");
		sb.append(" FOREIGN KEY (identificadorProcessoPrestacaoTCE) REFERENCES ProcessoPrestacaoTCE (identificador);");
		sb.append("ALTER TABLE DanosResponsavelPrestacaoContasTCE");
		sb.append(" ADD CONSTRAINT FK_DanosResponsavelPrestacaoContasTCE_TipoPessoa");
		sb.append(" FOREIGN KEY (identificadorTipoPessoaResponsavel) REFERENCES TipoPessoa (identificador);");
		sb.append("ALTER TABLE DanosResponsavelPrestacaoContasTCE");
		sb.append(" ADD CONSTRAINT UQ_DanosResponsavelPrestacaoContasTCE UNIQUE (");
		sb.append("identificadorUnidadeGestora, ");
		sb.append("identificadorProcessoPrestacaoTCE, ");
		sb.append("identificadorTipoPessoaResponsavel, ");
		sb.append("codigoCicResponsavel);");
		this.getDBVersionControlDAO().addBatch(sb.toString());
		this.getDBVersionControlDAO().executeBatchNoSQLException();
		
		// Each row points at a process and at TipoArquivoTextoPrestacaoTCE, whose two rows were
		// inserted above.
		sb = new StringBuffer();
		sb.append("CREATE TABLE ArquivoTextoPrestacaoContasTCE (");
		sb.append("identificador INTEGER NOT NULL PRIMARY KEY, ");
		sb.append("identificadorUnidadeGestora INTEGER NOT NULL, ");
		sb.append("competencia INTEGER NOT NULL, ");
		sb.append("identificadorProcessoPrestacaoTCE INTEGER NOT NULL, ");
		sb.append("nomeArquivo varchar(100) NOT NULL, ");
		sb.append("identificadorTipoArquivoTextoPrestacaoTCE INTEGER NOT NULL");
		sb.append(" );");
		sb.append("ALTER TABLE ArquivoTextoPrestacaoContasTCE");
		sb.append(" ADD CONSTRAINT FK_ArquivoTextoPrestacaoContasTCE_UnidadeGestora");
		sb.append(" FOREIGN KEY (identificadorUnidadeGestora) REFERENCES UnidadeGestora (identificador);");
		sb.append("ALTER TABLE ArquivoTextoPrestacaoContasTCE");
		sb.append(" ADD CONSTRAINT FK_ArquivoTextoPrestacaoContasTCE_ProcessoPrestacaoTCE");
		sb.append(" FOREIGN KEY (identificadorProcessoPrestacaoTCE) REFERENCES ProcessoPrestacaoTCE (identificador);");
		sb.append("ALTER TABLE ArquivoTextoPrestacaoContasTCE");
		sb.append(" ADD CONSTRAINT FK_ArquivoTextoPrestacaoContasTCE_TipoArquivoTextoPrestacaoTCE");
		sb.append(" FOREIGN KEY (identificadorTipoArquivoTextoPrestacaoTCE) REFERENCES TipoArquivoTextoPrestacaoTCE (identificador);");
		sb.append("ALTER TABLE ArquivoTextoPrestacaoContasTCE");
		// The unique key includes nomeArquivo, so a file name can repeat across processes but only
		// once per process and unidade.
		sb.append(" ADD CONSTRAINT UQ_ArquivoTextoPrestacaoContasTCE UNIQUE (");
		sb.append("identificadorUnidadeGestora, ");
		sb.append("identificadorProcessoPrestacaoTCE, ");
		sb.append("nomeArquivo);");
		this.getDBVersionControlDAO().addBatch(sb.toString());
		this.getDBVersionControlDAO().executeBatchNoSQLException();
		
		// With four foreign keys this is the most constrained new table. It needs
		// TIPODOCUMENTOCOMPROBATORIO, created above, and TipoPessoa to exist first.
		sb = new StringBuffer();
		sb.append("CREATE TABLE DocumentoComprobatorio (");
		sb.append("identificador INTEGER NOT NULL PRIMARY KEY, ");
		sb.append("identificadorUnidadeGestora INTEGER NOT NULL, ");
		sb.append("competencia INTEGER NOT NULL, ");
		sb.append("identificadorProcessoPrestacaoTCE INTEGER NOT NULL, ");
		sb.append("identificadorTipoDocumento INTEGER NOT NULL, ");
		sb.append("numeroDocumento varchar(50) NOT NULL, ");
		// chaveAcessoCodigoVerificacao and dataDocumento are the only nullable columns in this
		// table.
		sb.append("chaveAcessoCodigoVerificacao varchar(50) NULL, ");
		sb.append("dataDocumento DATE NULL, ");
		sb.append("identificadorTipoPessoaEmitente INTEGER NOT NULL, ");
		sb.append("codigoCicEmitente BIGINT NOT NULL, ");
		sb.append("nomeEmitente varchar(100) NOT NULL, ");
		sb.append("valorDocumento DOUBLE NOT NULL, ");
		sb.append("descricaoDespesa varchar(2048) NOT NULL");
		sb.append(" );");
		// Here each ALTER and its ADD CONSTRAINT share one piece, unlike the split pieces used for
		// the other tables; the resulting SQL is the same.
		sb.append("ALTER TABLE DocumentoComprobatorio ADD CONSTRAINT FK_DocumentoComprobatorio_UnidadeGestora");
		sb.append(" FOREIGN KEY (identificadorUnidadeGestora) REFERENCES UnidadeGestora (identificador);");
		sb.append("ALTER TABLE DocumentoComprobatorio ADD CONSTRAINT FK_DocumentoComprobatorio_ProcessoPrestacaoTCE");
		sb.append(" FOREIGN KEY (identificadorProcessoPrestacaoTCE) REFERENCES ProcessoPrestacaoTCE (identificador);");
		sb.append("ALTER TABLE DocumentoComprobatorio ADD CONSTRAINT FK_DocumentoComprobatorio_TipoDocumentoComprobatorio");
		sb.append(" FOREIGN KEY (identificadorTipoDocumento) REFERENCES TipoDocumentoComprobatorio (identificador);");
		sb.append("ALTER TABLE DocumentoComprobatorio ADD CONSTRAINT FK_DocumentoComprobatorio_TipoPessoa");
		sb.append(" FOREIGN KEY (identificadorTipoPessoaEmitente) REFERENCES TipoPessoa (identificador);");
		// Uniqueness is per unidade, process, tipo de documento and número, so the same número is
		// allowed under different document types.
		sb.append("ALTER TABLE DocumentoComprobatorio ADD CONSTRAINT UQ_DOCUMENTOCOMPROBATORIO UNIQUE (");
		sb.append("identificadorUnidadeGestora, ");
		sb.append("identificadorProcessoPrestacaoTCE, ");
		sb.append("identificadorTipoDocumento, ");
		sb.append("numeroDocumento);");
		this.getDBVersionControlDAO().addBatch(sb.toString());
		this.getDBVersionControlDAO().executeBatchNoSQLException();

		// Positional inserts into periodoDemonstrativo, two rows for each second value from 201401
		// to 201406. The two rows differ in the fifth value (1 or 2) and the seventh (19 to 30,
		// one each). Worked example: 1451 and 1452 share 201401 and have seventh values 19 and 20.
		this.getDBVersionControlDAO().executeQueryNoSQLException("insert into periodoDemonstrativo values (1451,201401,'2014-01-01','2050-12-31',1,6,19,2);");
		this.getDBVersionControlDAO().executeQueryNoSQLException("insert into periodoDemonstrativo values (1452,201401,'2014-01-01','2050-12-31',2,6,20,2);");
		this.getDBVersionControlDAO().executeQueryNoSQLException("insert into periodoDemonstrativo values (1453,201402,'2014-01-01','2050-12-31',1,6,21,2);");
		this.getDBVersionControlDAO().executeQueryNoSQLException("insert into periodoDemonstrativo values (1454,201402,'2014-01-01','2050-12-31',2,6,22,2);");
		this.getDBVersionControlDAO().executeQueryNoSQLException("insert into periodoDemonstrativo values (1455,201403,'2014-01-01','2050-12-31',1,6,23,2);");
		this.getDBVersionControlDAO().executeQueryNoSQLException("insert into periodoDemonstrativo values (1456,201403,'2014-01-01','2050-12-31',2,6,24,2);");
		this.getDBVersionControlDAO().executeQueryNoSQLException("insert into periodoDemonstrativo values (1457,201404,'2014-01-01','2050-12-31',1,6,25,2);");
		this.getDBVersionControlDAO().executeQueryNoSQLException("insert into periodoDemonstrativo values (1458,201404,'2014-01-01','2050-12-31',2,6,26,2);");
		this.getDBVersionControlDAO().executeQueryNoSQLException("insert into periodoDemonstrativo values (1459,201405,'2014-01-01','2050-12-31',1,6,27,2);");
		this.getDBVersionControlDAO().executeQueryNoSQLException("insert into periodoDemonstrativo values (1460,201405,'2014-01-01','2050-12-31',2,6,28,2);");
		this.getDBVersionControlDAO().executeQueryNoSQLException("insert into periodoDemonstrativo values (1461,201406,'2014-01-01','2050-12-31',1,6,29,2);");
		this.getDBVersionControlDAO().executeQueryNoSQLException("insert into periodoDemonstrativo values (1462,201406,'2014-01-01','2050-12-31',2,6,30,2);");
		
		// Each row's last value equals the seventh value of one periodoDemonstrativo row above.
		// The odd values 19 to 29 go to the 'Executivo' versions and the even values 20 to 30 to
		// the 'Câmara de Vereadores' ones. These line up with the periods whose fifth value is 1
		// and 2 respectively.
		this.getDBVersionControlDAO().executeQueryNoSQLException("insert into versaodemonstrativo values (1406,10,'Executivo – Municipal - 1º Bimestre','2014-01-01','2050-12-31',19);");
		this.getDBVersionControlDAO().executeQueryNoSQLException("insert into versaodemonstrativo values (1407,10,'Câmara de Vereadores - 1º Bimestre','2014-01-01','2050-12-31',20);");
		this.getDBVersionControlDAO().executeQueryNoSQLException("insert into versaodemonstrativo values (1413,10,'Executivo – Municipal - 2º Bimestre','2014-01-01','2050-12-31',21);");
		this.getDBVersionControlDAO().executeQueryNoSQLException("insert into versaodemonstrativo values (1414,10,'Câmara de Vereadores - 2º Bimestre','2014-01-01','2050-12-31',22);");
		this.getDBVersionControlDAO().executeQueryNoSQLException("insert into versaodemonstrativo values (1420,10,'Executivo – Municipal - 3º Bimestre','2014-01-01','2050-12-31',23);");
		// This description is stored with a trailing space, so an exact match on it has to include
		// that space.
		this.getDBVersionControlDAO().executeQueryNoSQLException("insert into versaodemonstrativo values (1421,10,'Câmara de Vereadores - 3º Bimestre ','2014-01-01','2050-12-31',24);");
		this.getDBVersionControlDAO().executeQueryNoSQLException("insert into versaodemonstrativo values (1427,10,'Executivo – Municipal - 4º Bimestre','2014-01-01','2050-12-31',25);");
		this.getDBVersionControlDAO().executeQueryNoSQLException("insert into versaodemonstrativo values (1428,10,'Câmara de Vereadores - 4º Bimestre','2014-01-01','2050-12-31',26);");
		this.getDBVersionControlDAO().executeQueryNoSQLException("insert into versaodemonstrativo values (1434,10,'Executivo – Municipal - 5º Bimestre','2014-01-01','2050-12-31',27);");
		this.getDBVersionControlDAO().executeQueryNoSQLException("insert into versaodemonstrativo values (1435,10,'Câmara de Vereadores - 5º Bimestre','2014-01-01','2050-12-31',28);");
		this.getDBVersionControlDAO().executeQueryNoSQLException("insert into versaodemonstrativo values (1441,10,'Executivo – Municipal - 6º Bimestre','2014-01-01','2050-12-31',29);");
		this.getDBVersionControlDAO().executeQueryNoSQLException("insert into versaodemonstrativo values (1442,10,'Câmara de Vereadores - 6º Bimestre','2014-01-01','2050-12-31',30);");
		
		
		// Composition rows for version 1406, which is the ninth value. The second value, written
		// here as 01 to 06, 09 and 12 to 15, reaches the database as plain integers.
		this.getDBVersionControlDAO().executeQueryNoSQLException("insert into composicaodemonstrativo values (14003,01,1,null,false,true,'2014-01-01','2050-12-31',1406,6027,null,null,false);");
		this.getDBVersionControlDAO().executeQueryNoSQLException("insert into composicaodemonstrativo values (14004,02,1,null,false,true,'2014-01-01','2050-12-31',1406,6028,null,null,false);");
		this.getDBVersionControlDAO().executeQueryNoSQLException("insert into composicaodemonstrativo values (14005,03,1,null,false,true,'2014-01-01','2050-12-31',1406,6029,null,null,false);");
		this.getDBVersionControlDAO().executeQueryNoSQLException("insert into composicaodemonstrativo values (14006,04,1,null,false,true,'2014-01-01','2050-12-31',1406,6030,null,null,false);");
		this.getDBVersionControlDAO().executeQueryNoSQLException("insert into composicaodemonstrativo values (14007,05,1,null,false,true,'2014-01-01','2050-12-31',1406,6031,null,null,false);");
		this.getDBVersionControlDAO().executeQueryNoSQLException("insert into composicaodemonstrativo values (14008,06,1,null,false,true,'2014-01-01','2050-12-31',1406,6032,null,null,false);");
		// The row pointing at 6040 has false as its sixth value where its neighbours have true.
		// Every Executivo version gets one row of this shape.
		this.getDBVersionControlDAO().executeQueryNoSQLException("insert into composicaodemonstrativo values (14011,09,1,null,false,false,'2014-01-01','2050-12-31',1406,6040,null,null,true);");
		this.getDBVersionControlDAO().executeQueryNoSQLException("insert into composicaodemonstrativo values (14710,12,1,null,false,true,'2014-01-01','2050-12-31',1406,6099,null,null,true);");
		this.getDBVersionControlDAO().executeQueryNoSQLException("insert into composicaodemonstrativo values (14711,13,1,null,false,true,'2014-01-01','2050-12-31',1406,6100,null,null,true);");
		this.getDBVersionControlDAO().executeQueryNoSQLException("insert into composicaodemonstrativo values (14712,14,1,null,false,true,'2014-01-01','2050-12-31',1406,6111,null,null,true);");
		this.getDBVersionControlDAO().executeQueryNoSQLException("insert into composicaodemonstrativo values (14713,15,1,null,false,true,'2014-01-01','2050-12-31',1406,6112,null,null,true);");
		
		// Versions 1413 to 1434 each get five rows: the 6040 row plus four others that step by two
		// from one version to the next. Worked example: 6101, 6102, 6113 and 6114 here, then 6103,
		// 6104, 6115 and 6116 for 1420.
		this.getDBVersionControlDAO().executeQueryNoSQLException("insert into composicaodemonstrativo values (14023,03,1,null,false,false,'2014-01-01','2050-12-31',1413,6040,null,null,true);");
		this.getDBVersionControlDAO().executeQueryNoSQLException("insert into composicaodemonstrativo values (14722,06,1,null,false,true,'2014-01-01','2050-12-31',1413,6101,null,null,true);");
		this.getDBVersionControlDAO().executeQueryNoSQLException("insert into composicaodemonstrativo values (14723,07,1,null,false,true,'2014-01-01','2050-12-31',1413,6102,null,null,true);");
		this.getDBVersionControlDAO().executeQueryNoSQLException("insert into composicaodemonstrativo values (14724,08,1,null,false,true,'2014-01-01','2050-12-31',1413,6113,null,null,true);");
		this.getDBVersionControlDAO().executeQueryNoSQLException("insert into composicaodemonstrativo values (14725,09,1,null,false,true,'2014-01-01','2050-12-31',1413,6114,null,null,true);");
		
		this.getDBVersionControlDAO().executeQueryNoSQLException("insert into composicaodemonstrativo values (14035,03,1,null,false,false,'2014-01-01','2050-12-31',1420,6040,null,null,true);");
		this.getDBVersionControlDAO().executeQueryNoSQLException("insert into composicaodemonstrativo values (14734,06,1,null,false,true,'2014-01-01','2050-12-31',1420,6103,null,null,true);");
		this.getDBVersionControlDAO().executeQueryNoSQLException("insert into composicaodemonstrativo values (14735,07,1,null,false,true,'2014-01-01','2050-12-31',1420,6104,null,null,true);");
		this.getDBVersionControlDAO().executeQueryNoSQLException("insert into composicaodemonstrativo values (14736,08,1,null,false,true,'2014-01-01','2050-12-31',1420,6115,null,null,true);");
		this.getDBVersionControlDAO().executeQueryNoSQLException("insert into composicaodemonstrativo values (14737,09,1,null,false,true,'2014-01-01','2050-12-31',1420,6116,null,null,true);");
	
		this.getDBVersionControlDAO().executeQueryNoSQLException("insert into composicaodemonstrativo values (14047,03,1,null,false,false,'2014-01-01','2050-12-31',1427,6040,null,null,true);");
		this.getDBVersionControlDAO().executeQueryNoSQLException("insert into composicaodemonstrativo values (14746,06,1,null,false,true,'2014-01-01','2050-12-31',1427,6105,null,null,true);");
		this.getDBVersionControlDAO().executeQueryNoSQLException("insert into composicaodemonstrativo values (14747,07,1,null,false,true,'2014-01-01','2050-12-31',1427,6106,null,null,true);");
		this.getDBVersionControlDAO().executeQueryNoSQLException("insert into composicaodemonstrativo values (14748,08,1,null,false,true,'2014-01-01','2050-12-31',1427,6117,null,null,true);");
		this.getDBVersionControlDAO().executeQueryNoSQLException("insert into composicaodemonstrativo values (14749,09,1,null,false,true,'2014-01-01','2050-12-31',1427,6118,null,null,true);");

		this.getDBVersionControlDAO().executeQueryNoSQLException("insert into composicaodemonstrativo values (14059,03,1,null,false,false,'2014-01-01','2050-12-31',1434,6040,null,null,true);");
		this.getDBVersionControlDAO().executeQueryNoSQLException("insert into composicaodemonstrativo values (14758,06,1,null,false,true,'2014-01-01','2050-12-31',1434,6107,null,null,true);");
		this.getDBVersionControlDAO().executeQueryNoSQLException("insert into composicaodemonstrativo values (14759,07,1,null,false,true,'2014-01-01','2050-12-31',1434,6108,null,null,true);");
		this.getDBVersionControlDAO().executeQueryNoSQLException("insert into composicaodemonstrativo values (14760,08,1,null,false,true,'2014-01-01','2050-12-31',1434,6119,null,null,true);");
		this.getDBVersionControlDAO().executeQueryNoSQLException("insert into composicaodemonstrativo values (14761,09,1,null,false,true,'2014-01-01','2050-12-31',1434,6120,null,null,true);");
	
		// Version 1441 gets fifteen rows, the most of any version: the usual five, then ten more
		// from 14798 onward.
		this.getDBVersionControlDAO().executeQueryNoSQLException("insert into composicaodemonstrativo values (14071,03,1,null,false,false,'2014-01-01','2050-12-31',1441,6040,null,null,true);");
		this.getDBVersionControlDAO().executeQueryNoSQLException("insert into composicaodemonstrativo values (14770,06,1,null,false,true,'2014-01-01','2050-12-31',1441,6109,null,null,true);");
		this.getDBVersionControlDAO().executeQueryNoSQLException("insert into composicaodemonstrativo values (14771,07,1,null,false,true,'2014-01-01','2050-12-31',1441,6110,null,null,true);");
		this.getDBVersionControlDAO().executeQueryNoSQLException("insert into composicaodemonstrativo values (14772,08,1,null,false,true,'2014-01-01','2050-12-31',1441,6121,null,null,true);");
		this.getDBVersionControlDAO().executeQueryNoSQLException("insert into composicaodemonstrativo values (14773,09,1,null,false,true,'2014-01-01','2050-12-31',1441,6122,null,null,true);");
		this.getDBVersionControlDAO().executeQueryNoSQLException("insert into composicaodemonstrativo values (14798,10,1,null,false,true,'2014-01-01','2050-12-31',1441,6123,null,null,true);");
		this.getDBVersionControlDAO().executeQueryNoSQLException("insert into composicaodemonstrativo values (14799,11,1,null,false,true,'2014-01-01','2050-12-31',1441,6124,null,null,true);");
		// Identifiers in this group are not ascending in written order (14074 comes after 14799,
		// then 14111). Nothing in this method depends on their order.
		this.getDBVersionControlDAO().executeQueryNoSQLException("insert into composicaodemonstrativo values (14074,12,1,null,false,true,'2014-01-01','2050-12-31',1441,6150,null,null,true);");
		this.getDBVersionControlDAO().executeQueryNoSQLException("insert into composicaodemonstrativo values (14111,13,1,null,false,true,'2014-01-01','2050-12-31',1441,6094,null,null,true);");
		this.getDBVersionControlDAO().executeQueryNoSQLException("insert into composicaodemonstrativo values (14112,14,1,null,false,true,'2014-01-01','2050-12-31',1441,6095,null,null,true);");
		this.getDBVersionControlDAO().executeQueryNoSQLException("insert into composicaodemonstrativo values (14113,15,1,null,false,true,'2014-01-01','2050-12-31',1441,6096,null,null,true);");
		this.getDBVersionControlDAO().executeQueryNoSQLException("insert into composicaodemonstrativo values (14114,16,1,null,false,true,'2014-01-01','2050-12-31',1441,6097,null,null,true);");
		this.getDBVersionControlDAO().executeQueryNoSQLException("insert into composicaodemonstrativo values (14115,17,1,null,false,true,'2014-01-01','2050-12-31',1441,6098,null,null,true);");
		this.getDBVersionControlDAO().executeQueryNoSQLException("insert into composicaodemonstrativo values (14800,18,1,null,false,true,'2014-01-01','2050-12-31',1441,6809,null,null,true);");
		this.getDBVersionControlDAO().executeQueryNoSQLException("insert into composicaodemonstrativo values (14801,19,1,null,false,true,'2014-01-01','2050-12-31',1441,6810,null,null,true);");
		
		
		// Each Câmara version gets seven rows. The first always points at 6053, the fourth and
		// fifth have false as their sixth value, and all seven end in false.
		this.getDBVersionControlDAO().executeQueryNoSQLException("insert into composicaodemonstrativo values (14014,1,1,null,false,true,'2014-01-01','2050-12-31',1407,6053,null,null,false);");
		this.getDBVersionControlDAO().executeQueryNoSQLException("insert into composicaodemonstrativo values (14015,2,1,null,false,true,'2014-01-01','2050-12-31',1407,6054,null,null,false);");
		this.getDBVersionControlDAO().executeQueryNoSQLException("insert into composicaodemonstrativo values (14016,3,1,null,false,true,'2014-01-01','2050-12-31',1407,6055,null,null,false);");
		this.getDBVersionControlDAO().executeQueryNoSQLException("insert into composicaodemonstrativo values (14017,4,1,null,false,false,'2014-01-01','2050-12-31',1407,6070,null,null,false);");
		this.getDBVersionControlDAO().executeQueryNoSQLException("insert into composicaodemonstrativo values (14018,5,1,null,false,false,'2014-01-01','2050-12-31',1407,6071,null,null,false);");
		this.getDBVersionControlDAO().executeQueryNoSQLException("insert into composicaodemonstrativo values (14717,6,1,null,false,true,'2014-01-01','2050-12-31',1407,6126,null,null,false);");
		this.getDBVersionControlDAO().executeQueryNoSQLException("insert into composicaodemonstrativo values (14718,7,1,null,false,true,'2014-01-01','2050-12-31',1407,6127,null,null,false);");
		
		this.getDBVersionControlDAO().executeQueryNoSQLException("insert into composicaodemonstrativo values (14026,1,1,null,false,true,'2014-01-01','2050-12-31',1414,6053,null,null,false);");
		this.getDBVersionControlDAO().executeQueryNoSQLException("insert into composicaodemonstrativo values (14027,2,1,null,false,true,'2014-01-01','2050-12-31',1414,6056,null,null,false);");
		this.getDBVersionControlDAO().executeQueryNoSQLException("insert into composicaodemonstrativo values (14028,3,1,null,false,true,'2014-01-01','2050-12-31',1414,6057,null,null,false);");
		this.getDBVersionControlDAO().executeQueryNoSQLException("insert into composicaodemonstrativo values (14029,4,1,null,false,false,'2014-01-01','2050-12-31',1414,6072,null,null,false);");
		this.getDBVersionControlDAO().executeQueryNoSQLException("insert into composicaodemonstrativo values (14030,5,1,null,false,false,'2014-01-01','2050-12-31',1414,6073,null,null,false);");
		this.getDBVersionControlDAO().executeQueryNoSQLException("insert into composicaodemonstrativo values (14729,6,1,null,false,true,'2014-01-01','2050-12-31',1414,6128,null,null,false);");
		this.getDBVersionControlDAO().executeQueryNoSQLException("insert into composicaodemonstrativo values (14730,7,1,null,false,true,'2014-01-01','2050-12-31',1414,6129,null,null,false);");
		
		this.getDBVersionControlDAO().executeQueryNoSQLException("insert into composicaodemonstrativo values (14038,1,1,null,false,true,'2014-01-01','2050-12-31',1421,6053,null,null,false);");
		this.getDBVersionControlDAO().executeQueryNoSQLException("insert into composicaodemonstrativo values (14039,2,1,null,false,true,'2014-01-01','2050-12-31',1421,6058,null,null,false);");
		this.getDBVersionControlDAO().executeQueryNoSQLException("insert into composicaodemonstrativo values (14040,3,1,null,false,true,'2014-01-01','2050-12-31',1421,6059,null,null,false);");
		this.getDBVersionControlDAO().executeQueryNoSQLException("insert into composicaodemonstrativo values (14041,4,1,null,false,false,'2014-01-01','2050-12-31',1421,6074,null,null,false);");
		this.getDBVersionControlDAO().executeQueryNoSQLException("insert into composicaodemonstrativo values (14042,5,1,null,false,false,'2014-01-01','2050-12-31',1421,6075,null,null,false);");
		this.getDBVersionControlDAO().executeQueryNoSQLException("insert into composicaodemonstrativo values (14741,6,1,null,false,true,'2014-01-01','2050-12-31',1421,6130,null,null,false);");
		this.getDBVersionControlDAO().executeQueryNoSQLException("insert into composicaodemonstrativo values (14742,7,1,null,false,true,'2014-01-01','2050-12-31',1421,6131,null,null,false);");

		this.getDBVersionControlDAO().executeQueryNoSQLException("insert into composicaodemonstrativo values (14050,1,1,null,false,true,'2014-01-01','2050-12-31',1428,6053,null,null,false);");
		this.getDBVersionControlDAO().executeQueryNoSQLException("insert into composicaodemonstrativo values (14051,2,1,null,false,true,'2014-01-01','2050-12-31',1428,6060,null,null,false);");
		this.getDBVersionControlDAO().executeQueryNoSQLException("insert into composicaodemonstrativo values (14052,3,1,null,false,true,'2014-01-01','2050-12-31',1428,6061,null,null,false);");
		this.getDBVersionControlDAO().executeQueryNoSQLException("insert into composicaodemonstrativo values (14053,4,1,null,false,false,'2014-01-01','2050-12-31',1428,6076,null,null,false);");
		this.getDBVersionControlDAO().executeQueryNoSQLException("insert into composicaodemonstrativo values (14054,5,1,null,false,false,'2014-01-01','2050-12-31',1428,6077,null,null,false);");
		this.getDBVersionControlDAO().executeQueryNoSQLException("insert into composicaodemonstrativo values (14753,6,1,null,false,true,'2014-01-01','2050-12-31',1428,6132,null,null,false);");
		this.getDBVersionControlDAO().executeQueryNoSQLException("insert into composicaodemonstrativo values (14754,7,1,null,false,true,'2014-01-01','2050-12-31',1428,6133,null,null,false);");
		
		this.getDBVersionControlDAO().executeQueryNoSQLException("insert into composicaodemonstrativo values (14062,1,1,null,false,true,'2014-01-01','2050-12-31',1435,6053,null,null,false);");
		this.getDBVersionControlDAO().executeQueryNoSQLException("insert into composicaodemonstrativo values (14063,2,1,null,false,true,'2014-01-01','2050-12-31',1435,6062,null,null,false);");
		this.getDBVersionControlDAO().executeQueryNoSQLException("insert into composicaodemonstrativo values (14064,3,1,null,false,true,'2014-01-01','2050-12-31',1435,6063,null,null,false);");
		this.getDBVersionControlDAO().executeQueryNoSQLException("insert into composicaodemonstrativo values (14065,4,1,null,false,false,'2014-01-01','2050-12-31',1435,6078,null,null,false);");
		this.getDBVersionControlDAO().executeQueryNoSQLException("insert into composicaodemonstrativo values (14066,5,1,null,false,false,'2014-01-01','2050-12-31',1435,6079,null,null,false);");
		this.getDBVersionControlDAO().executeQueryNoSQLException("insert into composicaodemonstrativo values (14765,6,1,null,false,true,'2014-01-01','2050-12-31',1435,6134,null,null,false);");
		this.getDBVersionControlDAO().executeQueryNoSQLException("insert into composicaodemonstrativo values (14766,7,1,null,false,true,'2014-01-01','2050-12-31',1435,6135,null,null,false);");
		
		this.getDBVersionControlDAO().executeQueryNoSQLException("insert into composicaodemonstrativo values (14075,1,1,null,false,true,'2014-01-01','2050-12-31',1442,6053,null,null,false);");
		this.getDBVersionControlDAO().executeQueryNoSQLException("insert into composicaodemonstrativo values (14076,2,1,null,false,true,'2014-01-01','2050-12-31',1442,6064,null,null,false);");
		this.getDBVersionControlDAO().executeQueryNoSQLException("insert into composicaodemonstrativo values (14077,3,1,null,false,true,'2014-01-01','2050-12-31',1442,6065,null,null,false);");
		this.getDBVersionControlDAO().executeQueryNoSQLException("insert into composicaodemonstrativo values (14078,4,1,null,false,false,'2014-01-01','2050-12-31',1442,6080,null,null,false);");
		this.getDBVersionControlDAO().executeQueryNoSQLException("insert into composicaodemonstrativo values (14079,5,1,null,false,false,'2014-01-01','2050-12-31',1442,6081,null,null,false);");
		this.getDBVersionControlDAO().executeQueryNoSQLException("insert into composicaodemonstrativo values (14778,6,1,null,false,true,'2014-01-01','2050-12-31',1442,6136,null,null,false);");
		this.getDBVersionControlDAO().executeQueryNoSQLException("insert into composicaodemonstrativo values (14779,7,1,null,false,true,'2014-01-01','2050-12-31',1442,6137,null,null,false);");
		// Version 1442 gets an eighth row, the only Câmara row in this method whose last value is
		// true.
		this.getDBVersionControlDAO().executeQueryNoSQLException("insert into composicaodemonstrativo values (14780,8,1,null,false,true,'2014-01-01','2050-12-31',1442,6125,null,null,true);");
	
		// Registers the new tables in TABELA with IDENTIFICADORPACOTE 5 and INDICATIVOBASICA
		// 'true'. Each NOME repeats a table name exactly as created above.
		this.getDBVersionControlDAO().executeQueryNoSQLException("INSERT INTO TABELA (IDENTIFICADOR,NOME,DESCRICAO,INDICATIVOBASICA,INDICATIVOEXPORTACAO,INDICATIVOATUALIZAVEL,DATAATUALIZACAO,NUMEROPRECEDENCIA,IDENTIFICADORPACOTE) VALUES (455,'TomadaContasEspecial','Tomada de Contas Especial','true',null,null,{ts '2014-01-01 00:00:00'},1461,5);");
		this.getDBVersionControlDAO().executeQueryNoSQLException("INSERT INTO TABELA (IDENTIFICADOR,NOME,DESCRICAO,INDICATIVOBASICA,INDICATIVOEXPORTACAO,INDICATIVOATUALIZAVEL,DATAATUALIZACAO,NUMEROPRECEDENCIA,IDENTIFICADORPACOTE) VALUES (456,'ArquivoTextoPrestacaoContasTCE','Arquivo Texto de Prestação de Contas ou Tomada de Contas','true',null,null,{ts '2014-01-01 00:00:00'},1462,5);");
		// Lower-case 'tabela' reaches the same table. Identifiers keep ascending, from 455 to 460.
		this.getDBVersionControlDAO().executeQueryNoSQLException("INSERT INTO tabela (IDENTIFICADOR,NOME,DESCRICAO,INDICATIVOBASICA,INDICATIVOEXPORTACAO,INDICATIVOATUALIZAVEL,DATAATUALIZACAO,NUMEROPRECEDENCIA,IDENTIFICADORPACOTE) VALUES (457,'DadosComplementaresPrestacaoContasTCE','Dados Complementares de Prestação de Contas ou Tomada de Contas','true',null,null,{ts '2013-12-31 22:00:00'},1463,5);");
		this.getDBVersionControlDAO().executeQueryNoSQLException("INSERT INTO tabela (IDENTIFICADOR,NOME,DESCRICAO,INDICATIVOBASICA,INDICATIVOEXPORTACAO,INDICATIVOATUALIZAVEL,DATAATUALIZACAO,NUMEROPRECEDENCIA,IDENTIFICADORPACOTE) VALUES (458,'DanosResponsavelPrestacaoContasTCE','Danos e Responsáveis de Prestação de Contas ou Tomada de Contas','true',null,null,{ts '2013-12-31 22:00:00'},1464,5);");
		this.getDBVersionControlDAO().executeQueryNoSQLException("INSERT INTO tabela (IDENTIFICADOR,NOME,DESCRICAO,INDICATIVOBASICA,INDICATIVOEXPORTACAO,INDICATIVOATUALIZAVEL,DATAATUALIZACAO,NUMEROPRECEDENCIA,IDENTIFICADORPACOTE) VALUES (459,'DocumentoComprobatorio','Documento Comprobatório de Prestação de Contas ou Tomada de Contas','true',null,null,{ts '2013-12-31 22:00:00'},1465,5);");
		// ProcessoPrestacaoTCE is registered last but gets NUMEROPRECEDENCIA 1459. That is below
		// the 1461 to 1465 given to the five tables whose foreign keys point at it.
		this.getDBVersionControlDAO().executeQueryNoSQLException("INSERT INTO TABELA (IDENTIFICADOR,NOME,DESCRICAO,INDICATIVOBASICA,INDICATIVOEXPORTACAO,INDICATIVOATUALIZAVEL,DATAATUALIZACAO,NUMEROPRECEDENCIA,IDENTIFICADORPACOTE) VALUES (460,'ProcessoPrestacaoTCE','Processo Prestacao TCE','true',null,null,{ts '2014-01-01 00:00:00'},1459,5);");
}	
	

}
