/*
 * Applies the database changes for release 1.11 by handing SQL statements to the inherited DAO and
 * executing them. executePatch first executes and commits two inserts on their own, ignoring any
 * failure. It then decides which EspecificacaoFonteRecurso rows to queue, using the esfera code
 * and a private check for whether that table already holds rows. After that it queues a fixed run
 * of inserts, updates, deletes and DDL across several tables and executes them all with one
 * executeBatch at the end. Queue order matters: deletes come before re-inserts of the same keys,
 * and the new table is created before its foreign keys are added.
 */
package br.gov.sc.tce.esfinge.model.framework.dbvc.releases;

import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeBusinessException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.model.framework.dbvc.DBVersionControlBO;

import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * Release step identified by the version string "1.11". The superclass supplies the DAO, the
 * esfera lookup and the session handling; this class adds only the version value and the list of
 * statements to run.
 */
public class DBVersion1Release11 extends DBVersionControlBO {

	/**
	 * Version string returned by getVersion. It is public and static, so it can be read without
	 * building an instance.
	 */
	public static final String VERSAO = "1.11";

	/**
	 * Takes the session identifier and passes it straight to the superclass constructor; this
	 * class keeps no copy of it.
	 */
	public DBVersion1Release11(String sessionID){ 
		super(sessionID);
	}
	
	/* (non-Javadoc)
	 * 
	 * 
	 * @see br.gov.sc.tce.esfinge.model.framework.dbvc.DBVersionControlBO#getVersion()
	 */
	public String getVersion() {
		// Returns the VERSAO constant, so every instance reports 1.11 whatever its session.
		return VERSAO;
	}

	/**
	 * Runs this release's changes in two stages. The first is a two-statement batch that is
	 * executed and committed inside a try that catches every exception. The second is a larger
	 * batch, queued one statement at a time and executed once at the end. Nothing in the second
	 * stage is caught here, so an exception from it leaves this method and goes to the caller.
	 */
	public void executePatch() throws SfingeHibernateException, SfingeBusinessException {

		// The two inserts are kept in their own batch and commit. If either one fails, or the
		// execute or commit fails, the exception is caught and dropped, and the method carries on
		// to the fonte check and the main batch. Without this try, such a failure would end
		// executePatch before anything else was queued.
		try {
			// Positional inserts with no column list, so the values bind to each table's declared
			// column order. Identificador 9 goes into TIPOAPLICACAO and 15 into TIPOUNIDADE.
			this.getDBVersionControlDAO().addBatch("INSERT INTO TIPOAPLICACAO VALUES(9,9,'DEPARTAMENTAL')");
			this.getDBVersionControlDAO().addBatch("INSERT INTO TIPOUNIDADE VALUES (15, 15, 'Departamental', true, '2005-01-01', '2050-12-31')");
			// Executes only the two statements queued just above, so they reach the database
			// before anything else in this method.
			this.getDBVersionControlDAO().executeBatch();
			// Commit point for the first two inserts. It is placed before the esfera lookup and
			// before any statement of the main batch is queued.
			this.getDBVersionControlDAO().commitDBVersionControl();	
		} catch (Exception e) {
			// nothing
		}
		
		/* Fontes de recurso conforme a esfera da unidade gestora */
		int codigoTipoEsfera = this.getEsferaUnidadeGestora();
		// Rows are queued below only when this is false. If the table already has at least one
		// row, both branches are skipped and no fonte rows are added, whatever the esfera code. If
		// the check's query fails, the helper returns false and the rows are queued.
		boolean hasEspecificacaoFonte = hasRegistroEspecicacaoFonteRecurso(); 
		// For esfera code 2, the 31 rows use the same value in the first two columns: 0 to 26,
		// then 90 to 93. Every row shares the dates 2005-01-01 and 2050-12-31. An esfera code
		// other than 1 or 2 matches neither branch, so no fonte rows are queued at all.
		if ((!hasEspecificacaoFonte) && (codigoTipoEsfera == 2)){
			this.getDBVersionControlDAO().addBatch("insert into  EspecificacaoFonteRecurso values (0,0,'Recursos Ordinários','2005-01-01','2050-12-31')");
			this.getDBVersionControlDAO().addBatch("insert into  EspecificacaoFonteRecurso values (1,1,'Receitas de Impostos e Transferências de Impostos–Educação','2005-01-01','2050-12-31')");
			this.getDBVersionControlDAO().addBatch("insert into  EspecificacaoFonteRecurso values (2,2,'Receitas de Impostos  e transferências de impostos–Saúde','2005-01-01','2050-12-31')");
			this.getDBVersionControlDAO().addBatch("insert into  EspecificacaoFonteRecurso values (3,3,'Contribuição para RPPS','2005-01-01','2050-12-31')");
			this.getDBVersionControlDAO().addBatch("insert into  EspecificacaoFonteRecurso values (4,4,'Contribuição ao Programa Ensino Fundamental','2005-01-01','2050-12-31')");
			this.getDBVersionControlDAO().addBatch("insert into  EspecificacaoFonteRecurso values (5,5,'Compensação Previdenciária entre Regime Geral e os Regimes de Previdência dos Servidores','2005-01-01','2050-12-31')");
			this.getDBVersionControlDAO().addBatch("insert into  EspecificacaoFonteRecurso values (6,6,'Receita Remuneração de Dep.Bancários-FUNDEF (Remun.Profissionais Magistério do Ensino Fundamental)','2005-01-01','2050-12-31')");
			this.getDBVersionControlDAO().addBatch("insert into  EspecificacaoFonteRecurso values (7,7,'Receita Remuneração de Dep.Bancários-FUNDEF (Outras Despesas do Ensino Fundamental)','2005-01-01','2050-12-31')");
			this.getDBVersionControlDAO().addBatch("insert into  EspecificacaoFonteRecurso values (8,8,'Receita Remuneração de Dep.Bancários–RPPS','2005-01-01','2050-12-31')");
			this.getDBVersionControlDAO().addBatch("insert into  EspecificacaoFonteRecurso values (9,9,'Receita Remuneração de Dep.Bancários-Manutenção e Desenvolvimento do Ensino','2005-01-01','2050-12-31')");
			this.getDBVersionControlDAO().addBatch("insert into  EspecificacaoFonteRecurso values (10,10,'Receita Remuneração de Dep.Bancários-Ações e Serviços de Saúde','2005-01-01','2050-12-31')");
			this.getDBVersionControlDAO().addBatch("insert into  EspecificacaoFonteRecurso values (11,11,'Receita Remuneração de Dep.Bancários–CIDE','2005-01-01','2050-12-31')");
			this.getDBVersionControlDAO().addBatch("insert into  EspecificacaoFonteRecurso values (12,12,'Serviços de Saúde','2005-01-01','2050-12-31')");
			this.getDBVersionControlDAO().addBatch("insert into  EspecificacaoFonteRecurso values (13,13,'Serviços Educacionais','2005-01-01','2050-12-31')");
			this.getDBVersionControlDAO().addBatch("insert into  EspecificacaoFonteRecurso values (14,14,'Transferências de Recursos do Sistema Único de Saúde–SUS','2005-01-01','2050-12-31')");
			this.getDBVersionControlDAO().addBatch("insert into  EspecificacaoFonteRecurso values (15,15,'Transferência de Recursos do Fundo Nacional do Desenvolvimento da Educação–FNDE','2005-01-01','2050-12-31')");
			this.getDBVersionControlDAO().addBatch("insert into  EspecificacaoFonteRecurso values (16,16,'Contribuição de Intervenção do Domínio Econômico–CIDE','2005-01-01','2050-12-31')");
			this.getDBVersionControlDAO().addBatch("insert into  EspecificacaoFonteRecurso values (17,17,'Contribuição para o Custeio dos Serviços de Iluminação Pública–COSIP','2005-01-01','2050-12-31')");
			this.getDBVersionControlDAO().addBatch("insert into  EspecificacaoFonteRecurso values (18,18,'Transferências do Fundef-(Remun.Profissionais Magistério do Ensino Fundamental)','2005-01-01','2050-12-31')");
			this.getDBVersionControlDAO().addBatch("insert into  EspecificacaoFonteRecurso values (19,19,'Transferências do Fundef-(Outras Despesas do Ensino Fundamental)','2005-01-01','2050-12-31')");
			this.getDBVersionControlDAO().addBatch("insert into  EspecificacaoFonteRecurso values (20,20,'Transferências de Recursos Complementação da União-Fundef (Remun.Profis.Magist.Ensino Fundamental)','2005-01-01','2050-12-31')");
			this.getDBVersionControlDAO().addBatch("insert into  EspecificacaoFonteRecurso values (21,21,'Transferências de Recursos Complementação da União-Fundef (Outras Despesas do Ensino Fundamental)','2005-01-01','2050-12-31')");
			this.getDBVersionControlDAO().addBatch("insert into  EspecificacaoFonteRecurso values (22,22,'Transferências de Convênios–Educação','2005-01-01','2050-12-31')");
			this.getDBVersionControlDAO().addBatch("insert into  EspecificacaoFonteRecurso values (23,23,'Transferências de Convênios–Saúde','2005-01-01','2050-12-31')");
			this.getDBVersionControlDAO().addBatch("insert into  EspecificacaoFonteRecurso values (24,24,'Transferências de Convênios–Outros','2005-01-01','2050-12-31')");
			this.getDBVersionControlDAO().addBatch("insert into  EspecificacaoFonteRecurso values (25,25,'Receita da Dívida Ativa Tributária–Educação','2005-01-01','2050-12-31')");
			this.getDBVersionControlDAO().addBatch("insert into  EspecificacaoFonteRecurso values (26,26,'Receita da Dívida Ativa Tributária–Saúde','2005-01-01','2050-12-31')");
			this.getDBVersionControlDAO().addBatch("insert into  EspecificacaoFonteRecurso values (90,90,'Operações de Crédito Interna','2005-01-01','2050-12-31')");
			this.getDBVersionControlDAO().addBatch("insert into  EspecificacaoFonteRecurso values (91,91,'Operações de Crédito Externa','2005-01-01','2050-12-31')");
			this.getDBVersionControlDAO().addBatch("insert into  EspecificacaoFonteRecurso values (92,92,'Alienação de Bens','2005-01-01','2050-12-31')");
			this.getDBVersionControlDAO().addBatch("insert into  EspecificacaoFonteRecurso values (93,93,'Outras Receitas Não-Primárias','2005-01-01','2050-12-31')");
		} 
		else if ((!hasEspecificacaoFonte) && (codigoTipoEsfera == 1)) {
			// For esfera code 1, the 42 rows take first-column values 101 to 142 and carry a
			// separate code in the second column. For example, 101 pairs with 0, 102 with 10 and
			// 142 with 99. The first column therefore never overlaps the 0 to 93 range that the
			// other branch uses.
			this.getDBVersionControlDAO().addBatch("insert into  EspecificacaoFonteRecurso values (101,0,'Recursos Ordinários','2005-01-01','2050-12-31')");
			this.getDBVersionControlDAO().addBatch("insert into  EspecificacaoFonteRecurso values (102,10,'Taxa Judiciária','2005-01-01','2050-12-31')");
			this.getDBVersionControlDAO().addBatch("insert into  EspecificacaoFonteRecurso values (103,11,'Taxas da Segurança Pública e Defesa do Cidadão','2005-01-01','2050-12-31')");
			this.getDBVersionControlDAO().addBatch("insert into  EspecificacaoFonteRecurso values (104,19,'Outras Taxas – Vinculadas','2005-01-01','2050-12-31')");
			this.getDBVersionControlDAO().addBatch("insert into  EspecificacaoFonteRecurso values (105,20,'Cota-Parte da Contribuição do Salário-Educação','2005-01-01','2050-12-31')");
			this.getDBVersionControlDAO().addBatch("insert into  EspecificacaoFonteRecurso values (106,21,'Cota-Parte da Contribuição de Intervenção no Domínio Econômico – CIDE - Estadual','2005-01-01','2050-12-31')");
			this.getDBVersionControlDAO().addBatch("insert into  EspecificacaoFonteRecurso values (107,22,'Cota-Parte da Compensação Financeira dos Recursos Hídricos','2005-01-01','2050-12-31')");
			this.getDBVersionControlDAO().addBatch("insert into  EspecificacaoFonteRecurso values (108,23,'Convênio - Sistema Único Saúde','2005-01-01','2050-12-31')");
			this.getDBVersionControlDAO().addBatch("insert into  EspecificacaoFonteRecurso values (109,24,'Convênio - Programas de Educação','2005-01-01','2050-12-31')");
			this.getDBVersionControlDAO().addBatch("insert into  EspecificacaoFonteRecurso values (110,25,'Convênio - Programa de Assistência Social','2005-01-01','2050-12-31')");
			this.getDBVersionControlDAO().addBatch("insert into  EspecificacaoFonteRecurso values (111,26,'Convênio - Programa de Combate a Fome','2005-01-01','2050-12-31')");
			this.getDBVersionControlDAO().addBatch("insert into  EspecificacaoFonteRecurso values (112,27,'Convênio - Saneamento Básico','2005-01-01','2050-12-31')");
			this.getDBVersionControlDAO().addBatch("insert into  EspecificacaoFonteRecurso values (113,28,'Outros Convênios, Ajustes e Acordos Administrativos','2005-01-01','2050-12-31')");
			this.getDBVersionControlDAO().addBatch("insert into  EspecificacaoFonteRecurso values (114,29,'Outras Transferências','2005-01-01','2050-12-31')");
			this.getDBVersionControlDAO().addBatch("insert into  EspecificacaoFonteRecurso values (115,30,'Recursos do FUNDEF – Transferência da União','2005-01-01','2050-12-31')");
			this.getDBVersionControlDAO().addBatch("insert into  EspecificacaoFonteRecurso values (116,40,'Serviços Administrativos','2005-01-01','2050-12-31')");
			this.getDBVersionControlDAO().addBatch("insert into  EspecificacaoFonteRecurso values (117,41,'Serviços Educacionais','2005-01-01','2050-12-31')");
			this.getDBVersionControlDAO().addBatch("insert into  EspecificacaoFonteRecurso values (118,42,'Serviços de Saúde','2005-01-01','2050-12-31')");
			this.getDBVersionControlDAO().addBatch("insert into  EspecificacaoFonteRecurso values (119,43,'Serviços Agrícolas','2005-01-01','2050-12-31')");
			this.getDBVersionControlDAO().addBatch("insert into  EspecificacaoFonteRecurso values (120,44,'Serviços Industriais','2005-01-01','2050-12-31')");
			this.getDBVersionControlDAO().addBatch("insert into  EspecificacaoFonteRecurso values (121,45,'Serviços Comerciais','2005-01-01','2050-12-31')");
			this.getDBVersionControlDAO().addBatch("insert into  EspecificacaoFonteRecurso values (122,46,'Serviços de Transportes','2005-01-01','2050-12-31')");
			this.getDBVersionControlDAO().addBatch("insert into  EspecificacaoFonteRecurso values (123,47,'Serviços Judiciários','2005-01-01','2050-12-31')");
			this.getDBVersionControlDAO().addBatch("insert into  EspecificacaoFonteRecurso values (124,49,'Outros Serviços','2005-01-01','2050-12-31')");
			this.getDBVersionControlDAO().addBatch("insert into  EspecificacaoFonteRecurso values (125,50,'Contribuição Previdenciária','2005-01-01','2050-12-31')");
			this.getDBVersionControlDAO().addBatch("insert into  EspecificacaoFonteRecurso values (126,59,'Outras Contribuições','2005-01-01','2050-12-31')");
			this.getDBVersionControlDAO().addBatch("insert into  EspecificacaoFonteRecurso values (127,60,'Recursos Patrimoniais-primários','2005-01-01','2050-12-31')");
			this.getDBVersionControlDAO().addBatch("insert into  EspecificacaoFonteRecurso values (128,69,'Outros Recursos Primários','2005-01-01','2050-12-31')");
			this.getDBVersionControlDAO().addBatch("insert into  EspecificacaoFonteRecurso values (129,71,'ICMS-Municipal','2005-01-01','2050-12-31')");
			this.getDBVersionControlDAO().addBatch("insert into  EspecificacaoFonteRecurso values (130,72,'IPVA-Municipal','2005-01-01','2050-12-31')");
			this.getDBVersionControlDAO().addBatch("insert into  EspecificacaoFonteRecurso values (131,73,'Cota–Parte do IPI - Municipal','2005-01-01','2050-12-31')");
			this.getDBVersionControlDAO().addBatch("insert into  EspecificacaoFonteRecurso values (132,74,'Cota-Parte do ITBI-Municipal','2005-01-01','2050-12-31')");
			this.getDBVersionControlDAO().addBatch("insert into  EspecificacaoFonteRecurso values (133,75,'Cota parte da CIDE-Municipal','2005-01-01','2050-12-31')");
			this.getDBVersionControlDAO().addBatch("insert into  EspecificacaoFonteRecurso values (134,80,'Remuneração de Disponibilidade Bancária – Executivo','2005-01-01','2050-12-31')");
			this.getDBVersionControlDAO().addBatch("insert into  EspecificacaoFonteRecurso values (135,81,'Remuneração de Disponibilidade Bancária – Legislativo','2005-01-01','2050-12-31')");
			this.getDBVersionControlDAO().addBatch("insert into  EspecificacaoFonteRecurso values (136,82,'Remuneração de Disponibilidade Bancária – Judiciário','2005-01-01','2050-12-31')");
			this.getDBVersionControlDAO().addBatch("insert into  EspecificacaoFonteRecurso values (137,83,'Remuneração de Disponibilidade Bancária – Conta Única do Judiciário','2005-01-01','2050-12-31')");
			this.getDBVersionControlDAO().addBatch("insert into  EspecificacaoFonteRecurso values (138,84,'Remuneração de Disponibilidade Bancária – Ministério Público','2005-01-01','2050-12-31')");
			this.getDBVersionControlDAO().addBatch("insert into  EspecificacaoFonteRecurso values (139,91,'Operações de Crédito Interna','2005-01-01','2050-12-31')");
			this.getDBVersionControlDAO().addBatch("insert into  EspecificacaoFonteRecurso values (140,92,'Operações de Crédito Externa','2005-01-01','2050-12-31')");
			this.getDBVersionControlDAO().addBatch("insert into  EspecificacaoFonteRecurso values (141,98,'Receita da Alienação de Bens','2005-01-01','2050-12-31')");
			this.getDBVersionControlDAO().addBatch("insert into  EspecificacaoFonteRecurso values (142,99,'Outras Receitas não-Primárias','2005-01-01','2050-12-31')");
		}
		
		// MENSAGEM
		this.getDBVersionControlDAO().addBatch("INSERT INTO MensagemErro (IDENTIFICADOR, CATEGORIA, SEVERIDADE, MENSAGEM, ACAO) values (2094,1,4,'Não é possivel instalar Unidades Gestoras de Esferas diferentes.',null)");
		// These inserts name all five MensagemErro columns, so they don't depend on the table's
		// column order. ACAO is set to null in both.
		this.getDBVersionControlDAO().addBatch("INSERT INTO MensagemErro (IDENTIFICADOR, CATEGORIA, SEVERIDADE, MENSAGEM, ACAO) values (4907,1,4,'Arquivo inexistente',null)");

		// The delete is queued before the inserts that follow it. That way the new row with
		// identificador 10479 doesn't clash with the row it replaces. Rows 10506 and 10507 are
		// removed and not added back.
		this.getDBVersionControlDAO().addBatch("DELETE FROM ModuloAplicacao WHERE identificador in (10506, 10507, 10479)");

		this.getDBVersionControlDAO().addBatch("INSERT INTO MODULOAPLICACAO VALUES(10479,25010,7)");
		// 10559 is a new row. It shares the second value 25010 with 10479 but has a different
		// third value (8 instead of 7).
		this.getDBVersionControlDAO().addBatch("INSERT INTO MODULOAPLICACAO VALUES(10559,25010,8)");

		// Materiais e Serviços
		this.getDBVersionControlDAO().addBatch("UPDATE TipoLicitacao SET descricaoTipoLicitacao = 'Maior Lance ou Oferta' WHERE identificador = 4");

		// Plano de Contas
		this.getDBVersionControlDAO().addBatch("DELETE FROM EspecificacaoReceita WHERE codigoEspecificacaoReceita = 13250204 ");
		// These deletes, like the one just above, match on codigoEspecificacaoReceita rather than
		// on identificador. Each one removes every row with that code, and a code with no rows
		// simply deletes nothing.
		this.getDBVersionControlDAO().addBatch("DELETE FROM EspecificacaoReceita WHERE codigoEspecificacaoReceita = 17210130 ");
		this.getDBVersionControlDAO().addBatch("DELETE FROM EspecificacaoReceita WHERE codigoEspecificacaoReceita = 17220130 ");
		// The seven positional inserts take identificadores 1190 to 1196, each with its code, a
		// description and the same two dates. Rows 1193 and 1194 share a description but have
		// different codes.
		this.getDBVersionControlDAO().addBatch("INSERT INTO EspecificacaoReceita VALUES (1190, 11120422, 'Receita do Programa de Recuperação Fiscal e do Parcelamento Especial – Impostosobre a Renda Pessoas Jurídicas', '2005-01-01', '2050-12-31') ");
		this.getDBVersionControlDAO().addBatch("INSERT INTO EspecificacaoReceita VALUES (1191, 13110000, 'Aluguéis', '2005-01-01', '2050-12-31') ");
		this.getDBVersionControlDAO().addBatch("INSERT INTO EspecificacaoReceita VALUES (1192, 13260000, 'Remuneração de Depósitos Especiais', '2005-01-01', '2050-12-31') ");
		this.getDBVersionControlDAO().addBatch("INSERT INTO EspecificacaoReceita VALUES (1193, 17210113, 'Cota-Parte da Contribuição de Intervenção no Domínio Econômico', '2005-01-01', '2050-12-31') ");
		this.getDBVersionControlDAO().addBatch("INSERT INTO EspecificacaoReceita VALUES (1194, 17220113, 'Cota-Parte da Contribuição de Intervenção no Domínio Econômico', '2005-01-01', '2050-12-31') ");
		this.getDBVersionControlDAO().addBatch("INSERT INTO EspecificacaoReceita VALUES (1195, 17610400, 'Transferências de Convênios da União Destinadas à Programas de Combate à Fome', '2005-01-01', '2050-12-31') ");
		this.getDBVersionControlDAO().addBatch("INSERT INTO EspecificacaoReceita VALUES (1196, 22110000, 'Alienação de Títulos Mobiliários', '2005-01-01', '2050-12-31') ");
		
		// Extrato
		this.getDBVersionControlDAO().addBatch("UPDATE MENSAGEMERRO SET MENSAGEM = 'Verifique os erros apontados.' WHERE IDENTIFICADOR = 50016");
		
		// Mensagem
		this.getDBVersionControlDAO().addBatch("update mensagemerro set mensagem= 'A soma do valor transferido de restos a pagar não processado para processado - ${1} , é maior que o líquido não processado para o restos a pagar oriundo do empenho - ${2} - ${3} para o ano do empenho ${4} e código da unidade orçamentária ${5}.' where identificador = 1669 ");
		// These updates replace only the MENSAGEM text. The ${1} to ${5} markers are stored as
		// literal text and nothing here fills them in. If no row has the given identificador, the
		// update changes nothing and raises no error.
		this.getDBVersionControlDAO().addBatch("update mensagemerro set mensagem= 'A soma do valor cancelado de restos a pagar processado - ${1}, é maior que o valor processado para o restos a pagar oriundo do empenho ${2} - ${3} para o ano do empenho ${4} e código da unidade orçamentária ${5}.' where identificador = 1671 ");
		this.getDBVersionControlDAO().addBatch("update mensagemerro set mensagem= 'A soma do valor cancelado de restos a pagar não processado - ${1}, é maior que o valor não processado para o restos a pagar oriundo do empenho ${2} - ${3} para o ano do empenho ${4} e código da unidade orçamentária ${5}.' where identificador = 1672 ");
		this.getDBVersionControlDAO().addBatch("update mensagemerro set mensagem= 'A soma do valor baixado de restos a pagar - ${1}, é maior que o líquido processado para o restos a pagar oriundo do empenho ${2} - ${3} para o ano do empenho ${4} e código da unidade orçamentária ${5}.' where identificador = 1673 ");
		
		// Erro para transposição
		this.getDBVersionControlDAO().addBatch("update mensagemerro set mensagem= 'A Despesa Contabilizada na conta padrão 3.0.0.0.0.00.00 (R$ ${1}) difere da soma do valor líquido empenhado (R$ ${2}) em R$ ${3} para o ano do empenho ${4} e código da unidade orçamentária ${5}.' where identificador = 51108 ");

		// Only MENSAGEM changes here; every other column of row 5713 keeps its value.
		this.getDBVersionControlDAO().addBatch("UPDATE MENSAGEMERRO SET MENSAGEM = 'Mês/Ano não pode ser superior a atual competência' WHERE IDENTIFICADOR = 5713");
		
		// Unlike the updates above, this one also sets ACAO to null, which clears any action
		// stored for message 2078.
		this.getDBVersionControlDAO().addBatch("update MENSAGEMERRO set MENSAGEM = 'Não é possível excluir Unidade Gestora, pois existem dados vinculados a ela.', ACAO = null where IDENTIFICADOR = 2078");
		// Message 51254 is inserted with categoria 4 and severidade 3. The positional inserts 5822
		// and 3322 further down use the same pair.
		this.getDBVersionControlDAO().addBatch("insert into MENSAGEMERRO (IDENTIFICADOR, CATEGORIA, SEVERIDADE, MENSAGEM, ACAO) values (51254,4,3,'Remova o(s) Ato(s) de Pessoal relacionado(s) a este Servidor',null)");

		// Natureza da Despesa na Tabela
		this.getDBVersionControlDAO().addBatch("update mensagemerro set mensagem = 'A Natureza da Despesa ${1} do empenho ${2}, unidade orçamentária ${3} não se encontra na tabela exemplificativa de Natureza da Despesa (Anexo III da Portaria 163). Certifique-se de que em sua formação não há erros ou equívocos.' where identificador = 51128");
		
		// Points interface 16050 at a different fully qualified class name. The value is stored as
		// plain text, so the database does not check that the class exists.
		this.getDBVersionControlDAO().addBatch("UPDATE INTERFACE SET PAGINAINTERFACE = 'br.gov.sc.tce.esfinge.desktop.application.generico.remessa.extrato.FrmExtratoRemessaPri'  WHERE IDENTIFICADOR = 16050");
		
		// Tabela PacoteGerado
		this.getDBVersionControlDAO().addBatch("CREATE TABLE PacoteGerado (identificador int NOT NULL PRIMARY KEY,dataPacoteGerado date NOT NULL,identificadorCompetencia int NOT NULL,identificadorUnidadeGestora int NOT NULL)");
		// The foreign keys are added after the CREATE TABLE queued just above, because a
		// constraint can't be added to a table that doesn't exist yet. The two keys tie
		// identificadorCompetencia and identificadorUnidadeGestora to the identificador column of
		// Competencia and UnidadeGestora. Once they are in place, a PacoteGerado row must point at
		// existing rows in both tables.
		this.getDBVersionControlDAO().addBatch("ALTER TABLE PacoteGerado ADD CONSTRAINT FK_PacoteGerado_Competencia FOREIGN KEY (identificadorCompetencia) REFERENCES Competencia (identificador)");
		this.getDBVersionControlDAO().addBatch("ALTER TABLE PacoteGerado ADD CONSTRAINT FK_PacoteGerado_UnidadeGestora FOREIGN KEY (identificadorUnidadeGestora) REFERENCES UnidadeGestora (identificador)");

		// Dados TipoAcao 
		this.getDBVersionControlDAO().addBatch("insert into TipoAcao values (11,11,'Projeto','2005-01-01','2050-12-31')");
		// The TipoAcao rows cover identificadores 11 to 99 except the multiples of ten, 81 rows in
		// all, with the same value in the first two columns. The description follows the last
		// digit: 9 gives Operação Especial, odd 1 to 7 gives Projeto and even 2 to 8 gives
		// Atividade. For example, 47 is Projeto, 48 is Atividade and 49 is Operação Especial.
		this.getDBVersionControlDAO().addBatch("insert into TipoAcao values (12,12,'Atividade','2005-01-01','2050-12-31')");
		this.getDBVersionControlDAO().addBatch("insert into TipoAcao values (13,13,'Projeto','2005-01-01','2050-12-31')");
		this.getDBVersionControlDAO().addBatch("insert into TipoAcao values (14,14,'Atividade','2005-01-01','2050-12-31')");
		this.getDBVersionControlDAO().addBatch("insert into TipoAcao values (15,15,'Projeto','2005-01-01','2050-12-31')");
		this.getDBVersionControlDAO().addBatch("insert into TipoAcao values (16,16,'Atividade','2005-01-01','2050-12-31')");
		this.getDBVersionControlDAO().addBatch("insert into TipoAcao values (17,17,'Projeto','2005-01-01','2050-12-31')");
		this.getDBVersionControlDAO().addBatch("insert into TipoAcao values (18,18,'Atividade','2005-01-01','2050-12-31')");
		// This is the first row ending in 9. Every tens group from 10 to 90 ends the same way,
		// with Operação Especial.
		this.getDBVersionControlDAO().addBatch("insert into TipoAcao values (19,19,'Operação Especial','2005-01-01','2050-12-31')");
		this.getDBVersionControlDAO().addBatch("insert into TipoAcao values (21,21,'Projeto','2005-01-01','2050-12-31')");
		this.getDBVersionControlDAO().addBatch("insert into TipoAcao values (22,22,'Atividade','2005-01-01','2050-12-31')");
		this.getDBVersionControlDAO().addBatch("insert into TipoAcao values (23,23,'Projeto','2005-01-01','2050-12-31')");
		this.getDBVersionControlDAO().addBatch("insert into TipoAcao values (24,24,'Atividade','2005-01-01','2050-12-31')");
		this.getDBVersionControlDAO().addBatch("insert into TipoAcao values (25,25,'Projeto','2005-01-01','2050-12-31')");
		this.getDBVersionControlDAO().addBatch("insert into TipoAcao values (26,26,'Atividade','2005-01-01','2050-12-31')");
		this.getDBVersionControlDAO().addBatch("insert into TipoAcao values (27,27,'Projeto','2005-01-01','2050-12-31')");
		this.getDBVersionControlDAO().addBatch("insert into TipoAcao values (28,28,'Atividade','2005-01-01','2050-12-31')");
		this.getDBVersionControlDAO().addBatch("insert into TipoAcao values (29,29,'Operação Especial','2005-01-01','2050-12-31')");
		this.getDBVersionControlDAO().addBatch("insert into TipoAcao values (31,31,'Projeto','2005-01-01','2050-12-31')");
		this.getDBVersionControlDAO().addBatch("insert into TipoAcao values (32,32,'Atividade','2005-01-01','2050-12-31')");
		this.getDBVersionControlDAO().addBatch("insert into TipoAcao values (33,33,'Projeto','2005-01-01','2050-12-31')");
		this.getDBVersionControlDAO().addBatch("insert into TipoAcao values (34,34,'Atividade','2005-01-01','2050-12-31')");
		this.getDBVersionControlDAO().addBatch("insert into TipoAcao values (35,35,'Projeto','2005-01-01','2050-12-31')");
		this.getDBVersionControlDAO().addBatch("insert into TipoAcao values (36,36,'Atividade','2005-01-01','2050-12-31')");
		this.getDBVersionControlDAO().addBatch("insert into TipoAcao values (37,37,'Projeto','2005-01-01','2050-12-31')");
		this.getDBVersionControlDAO().addBatch("insert into TipoAcao values (38,38,'Atividade','2005-01-01','2050-12-31')");
		this.getDBVersionControlDAO().addBatch("insert into TipoAcao values (39,39,'Operação Especial','2005-01-01','2050-12-31')");
		this.getDBVersionControlDAO().addBatch("insert into TipoAcao values (41,41,'Projeto','2005-01-01','2050-12-31')");
		this.getDBVersionControlDAO().addBatch("insert into TipoAcao values (42,42,'Atividade','2005-01-01','2050-12-31')");
		this.getDBVersionControlDAO().addBatch("insert into TipoAcao values (43,43,'Projeto','2005-01-01','2050-12-31')");
		this.getDBVersionControlDAO().addBatch("insert into TipoAcao values (44,44,'Atividade','2005-01-01','2050-12-31')");
		this.getDBVersionControlDAO().addBatch("insert into TipoAcao values (45,45,'Projeto','2005-01-01','2050-12-31')");
		this.getDBVersionControlDAO().addBatch("insert into TipoAcao values (46,46,'Atividade','2005-01-01','2050-12-31')");
		this.getDBVersionControlDAO().addBatch("insert into TipoAcao values (47,47,'Projeto','2005-01-01','2050-12-31')");
		this.getDBVersionControlDAO().addBatch("insert into TipoAcao values (48,48,'Atividade','2005-01-01','2050-12-31')");
		this.getDBVersionControlDAO().addBatch("insert into TipoAcao values (49,49,'Operação Especial','2005-01-01','2050-12-31')");
		this.getDBVersionControlDAO().addBatch("insert into TipoAcao values (51,51,'Projeto','2005-01-01','2050-12-31')");
		this.getDBVersionControlDAO().addBatch("insert into TipoAcao values (52,52,'Atividade','2005-01-01','2050-12-31')");
		this.getDBVersionControlDAO().addBatch("insert into TipoAcao values (53,53,'Projeto','2005-01-01','2050-12-31')");
		this.getDBVersionControlDAO().addBatch("insert into TipoAcao values (54,54,'Atividade','2005-01-01','2050-12-31')");
		this.getDBVersionControlDAO().addBatch("insert into TipoAcao values (55,55,'Projeto','2005-01-01','2050-12-31')");
		this.getDBVersionControlDAO().addBatch("insert into TipoAcao values (56,56,'Atividade','2005-01-01','2050-12-31')");
		this.getDBVersionControlDAO().addBatch("insert into TipoAcao values (57,57,'Projeto','2005-01-01','2050-12-31')");
		this.getDBVersionControlDAO().addBatch("insert into TipoAcao values (58,58,'Atividade','2005-01-01','2050-12-31')");
		this.getDBVersionControlDAO().addBatch("insert into TipoAcao values (59,59,'Operação Especial','2005-01-01','2050-12-31')");
		this.getDBVersionControlDAO().addBatch("insert into TipoAcao values (61,61,'Projeto','2005-01-01','2050-12-31')");
		this.getDBVersionControlDAO().addBatch("insert into TipoAcao values (62,62,'Atividade','2005-01-01','2050-12-31')");
		this.getDBVersionControlDAO().addBatch("insert into TipoAcao values (63,63,'Projeto','2005-01-01','2050-12-31')");
		this.getDBVersionControlDAO().addBatch("insert into TipoAcao values (64,64,'Atividade','2005-01-01','2050-12-31')");
		this.getDBVersionControlDAO().addBatch("insert into TipoAcao values (65,65,'Projeto','2005-01-01','2050-12-31')");
		this.getDBVersionControlDAO().addBatch("insert into TipoAcao values (66,66,'Atividade','2005-01-01','2050-12-31')");
		this.getDBVersionControlDAO().addBatch("insert into TipoAcao values (67,67,'Projeto','2005-01-01','2050-12-31')");
		this.getDBVersionControlDAO().addBatch("insert into TipoAcao values (68,68,'Atividade','2005-01-01','2050-12-31')");
		this.getDBVersionControlDAO().addBatch("insert into TipoAcao values (69,69,'Operação Especial','2005-01-01','2050-12-31')");
		this.getDBVersionControlDAO().addBatch("insert into TipoAcao values (71,71,'Projeto','2005-01-01','2050-12-31')");
		this.getDBVersionControlDAO().addBatch("insert into TipoAcao values (72,72,'Atividade','2005-01-01','2050-12-31')");
		this.getDBVersionControlDAO().addBatch("insert into TipoAcao values (73,73,'Projeto','2005-01-01','2050-12-31')");
		this.getDBVersionControlDAO().addBatch("insert into TipoAcao values (74,74,'Atividade','2005-01-01','2050-12-31')");
		this.getDBVersionControlDAO().addBatch("insert into TipoAcao values (75,75,'Projeto','2005-01-01','2050-12-31')");
		this.getDBVersionControlDAO().addBatch("insert into TipoAcao values (76,76,'Atividade','2005-01-01','2050-12-31')");
		this.getDBVersionControlDAO().addBatch("insert into TipoAcao values (77,77,'Projeto','2005-01-01','2050-12-31')");
		this.getDBVersionControlDAO().addBatch("insert into TipoAcao values (78,78,'Atividade','2005-01-01','2050-12-31')");
		this.getDBVersionControlDAO().addBatch("insert into TipoAcao values (79,79,'Operação Especial','2005-01-01','2050-12-31')");
		this.getDBVersionControlDAO().addBatch("insert into TipoAcao values (81,81,'Projeto','2005-01-01','2050-12-31')");
		this.getDBVersionControlDAO().addBatch("insert into TipoAcao values (82,82,'Atividade','2005-01-01','2050-12-31')");
		this.getDBVersionControlDAO().addBatch("insert into TipoAcao values (83,83,'Projeto','2005-01-01','2050-12-31')");
		this.getDBVersionControlDAO().addBatch("insert into TipoAcao values (84,84,'Atividade','2005-01-01','2050-12-31')");
		this.getDBVersionControlDAO().addBatch("insert into TipoAcao values (85,85,'Projeto','2005-01-01','2050-12-31')");
		this.getDBVersionControlDAO().addBatch("insert into TipoAcao values (86,86,'Atividade','2005-01-01','2050-12-31')");
		this.getDBVersionControlDAO().addBatch("insert into TipoAcao values (87,87,'Projeto','2005-01-01','2050-12-31')");
		this.getDBVersionControlDAO().addBatch("insert into TipoAcao values (88,88,'Atividade','2005-01-01','2050-12-31')");
		this.getDBVersionControlDAO().addBatch("insert into TipoAcao values (89,89,'Operação Especial','2005-01-01','2050-12-31')");
		this.getDBVersionControlDAO().addBatch("insert into TipoAcao values (91,91,'Projeto','2005-01-01','2050-12-31')");
		this.getDBVersionControlDAO().addBatch("insert into TipoAcao values (92,92,'Atividade','2005-01-01','2050-12-31')");
		this.getDBVersionControlDAO().addBatch("insert into TipoAcao values (93,93,'Projeto','2005-01-01','2050-12-31')");
		this.getDBVersionControlDAO().addBatch("insert into TipoAcao values (94,94,'Atividade','2005-01-01','2050-12-31')");
		this.getDBVersionControlDAO().addBatch("insert into TipoAcao values (95,95,'Projeto','2005-01-01','2050-12-31')");
		this.getDBVersionControlDAO().addBatch("insert into TipoAcao values (96,96,'Atividade','2005-01-01','2050-12-31')");
		this.getDBVersionControlDAO().addBatch("insert into TipoAcao values (97,97,'Projeto','2005-01-01','2050-12-31')");
		this.getDBVersionControlDAO().addBatch("insert into TipoAcao values (98,98,'Atividade','2005-01-01','2050-12-31')");
		// Last row of the pattern, closing the 90 group. No row 10, 20 and so on up to 90 is
		// inserted.
		this.getDBVersionControlDAO().addBatch("insert into TipoAcao values (99,99,'Operação Especial','2005-01-01','2050-12-31')");
		
		// Erro Empenho duplicado pro mesmo exercicio
		this.getDBVersionControlDAO().addBatch("INSERT INTO MENSAGEMERRO Values (5822,4,3,'Pagamento Empenho já cadastrado',null)");
		
		// Erro Cargo
		this.getDBVersionControlDAO().addBatch("INSERT INTO MENSAGEMERRO Values (3322,4,3,'Cargo não cadastrado',null)");
		
		// Mensagem para consulta de competência
		this.getDBVersionControlDAO().addBatch("INSERT INTO MensagemErro (IDENTIFICADOR, CATEGORIA, SEVERIDADE, MENSAGEM, ACAO) values (51255,1,0,'Consulta competência realizada com sucesso.',null)");
		
		// Erro para Dotação
		this.getDBVersionControlDAO().addBatch("INSERT INTO MensagemErro (IDENTIFICADOR, CATEGORIA, SEVERIDADE, MENSAGEM, ACAO) values (1919,1,4,'Dotação já cadastrada com Natureza da despesa desdobrada até Modalidade de Aplicação',null)");
		// 1919 and 1920 are added with categoria 1 and severidade 4 and a full column list. The
		// earlier inserts 5822 and 3322 give no column list, so they rely on MENSAGEMERRO's column
		// order matching the five values they supply.
		this.getDBVersionControlDAO().addBatch("INSERT INTO MensagemErro (IDENTIFICADOR, CATEGORIA, SEVERIDADE, MENSAGEM, ACAO) values (1920,1,4,'Dotação já cadastrada com Natureza da despesa desdobrada até Elemento',null)");
		// If no row has identificador 6416, this update matches nothing. The text is not inserted
		// as a new row.
		this.getDBVersionControlDAO().addBatch("UPDATE MENSAGEMERRO SET MENSAGEM = 'Dotação já existente para este Orçamento' WHERE IDENTIFICADOR = 6416");
		
		// Executes everything queued after the first executeBatch: any fonte rows, the messages,
		// module rows, receita changes, the PacoteGerado table with its keys, and the TipoAcao
		// data. The DDL and DML share this single batch, and a failure here is not caught in this
		// method.
		this.getDBVersionControlDAO().executeBatch();
	}

	/**
	 * Consulta se existe algum registro na tabela EspecificacaoFonteRecurso
	 * 
	 * @return true se houver ao menos um registro
	 * @throws SfingeHibernateException
	 */
	private boolean hasRegistroEspecicacaoFonteRecurso() throws SfingeHibernateException{
		// Starts as false, so a failure before rs.next() completes is reported the same way as an
		// empty table.
		boolean retorno = false;
		try {
			// TOP 1 limits the result to at most one row, which is enough to tell an empty table
			// from a non-empty one.
			ResultSet rs = super.getDBVersionControlDAO().executeQuery(
					"select top 1 identificador from EspecificacaoFonteRecurso");
			// next() is true exactly when that single row exists, and that is the answer this
			// method returns.
			retorno = rs.next(); 
			// Closed here only on the success path. If an exception is thrown earlier, this line
			// is skipped and the finally block does the DAO-level cleanup.
			rs.close();
		} catch (SQLException e) {
			// The exception is printed and not rethrown, and the method returns retorno as it
			// stood at that moment. That is false if the query or next() failed, and true only if
			// close() failed after a row was read. A false result makes executePatch queue the
			// default fonte rows.
			e.printStackTrace();
			return retorno;
		}
		finally{
			// Runs on every path, including the return inside the catch, so the DAO's result set
			// and statement cleanup always happens before the method returns.
			super.getDBVersionControlDAO().closeResultSetStatement();
		}
		// Reached only when no SQLException occurred. It returns the value that next() produced.
		return retorno;
	}
	
}
