/*
 * Brings the database to version 8.01 by sending a fixed series of SQL statements, one per call,
 * to the DAO that the DBVersionControlBO base class supplies. executePatch first creates an index
 * on desembolso.identificadorPagamentoEmpenho. It then inserts seven expense elements, seven
 * detail rows that each point back to one of those elements, and two application modalities.
 * getVersion reports the VERSAO constant. Every statement runs unconditionally and in the written
 * order, and all keys are literals, so each run writes exactly the same rows.
 */
package br.gov.sc.tce.esfinge.model.framework.dbvc.releases;

import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeBusinessException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.model.framework.dbvc.DBVersionControlBO;

/**
 * Classe que implementa a versao exigida pelo sistema.
 */
public class DBVersion8Release01 extends DBVersionControlBO {

	/*
	 * Constantes definidas para acesso externo a informacao da versao.
	 */	
	public static final String VERSAO = "8.01";	
	
	/**
	 * The session id is handed straight to the base class constructor; this class keeps no state
	 * of its own.
	 */
	public DBVersion8Release01(String sessionID){
		super(sessionID);
	}

	/**
	 * Retorna a versao instanciada. Fixo e imutavel.
	 * Facilitacao para controle das versoes existentes.
	 * @return String versao implementada por essa classe.
	 */
	public String getVersion(){
		// Always "8.01", the same value callers can read from VERSAO without creating an instance.
		return VERSAO;
	}	
	
	/**
	 * Esse metodo executa efetivamente o patch a ser aplicado na versao em questao (8.01)
	 */
	public void executePatch() throws SfingeHibernateException, SfingeBusinessException {	
		// Cria indice
		this.getDBVersionControlDAO().executeQueryNoSQLException("create index desembolso_pagamento on desembolso(identificadorPagamentoEmpenho);");
		
		// ELEMENTODESPESA
		this.getDBVersionControlDAO().executeQueryNoSQLException("INSERT INTO elementodespesa (IDENTIFICADOR, CODIGOELEMENTODESPESA, DESCRICAOELEMENTODESPESA, DATAATIVACAO, DATADESATIVACAO) VALUES (53, 53, 'Aposentadorias do RGPS – Área Rural', {d '2012-01-01'}, {d '2050-12-31'});");
		// Each element row repeats its identifier as its code (54 here) and uses JDBC date
		// escapes, so it is active from 2012-01-01 through 2050-12-31. The codes written are 53 to
		// 58 and 70.
		this.getDBVersionControlDAO().executeQueryNoSQLException("INSERT INTO elementodespesa (IDENTIFICADOR, CODIGOELEMENTODESPESA, DESCRICAOELEMENTODESPESA, DATAATIVACAO, DATADESATIVACAO) VALUES (54, 54, 'Aposentadorias do RGPS – Área Urbana', {d '2012-01-01'}, {d '2050-12-31'});");
		this.getDBVersionControlDAO().executeQueryNoSQLException("INSERT INTO elementodespesa (IDENTIFICADOR, CODIGOELEMENTODESPESA, DESCRICAOELEMENTODESPESA, DATAATIVACAO, DATADESATIVACAO) VALUES (55, 55, 'Pensões do RGPS – Área Rural', {d '2012-01-01'}, {d '2050-12-31'});");
		this.getDBVersionControlDAO().executeQueryNoSQLException("INSERT INTO elementodespesa (IDENTIFICADOR, CODIGOELEMENTODESPESA, DESCRICAOELEMENTODESPESA, DATAATIVACAO, DATADESATIVACAO) VALUES (56, 56, 'Pensões do RGPS – Área Urbana', {d '2012-01-01'}, {d '2050-12-31'});");
		this.getDBVersionControlDAO().executeQueryNoSQLException("INSERT INTO elementodespesa (IDENTIFICADOR, CODIGOELEMENTODESPESA, DESCRICAOELEMENTODESPESA, DATAATIVACAO, DATADESATIVACAO) VALUES (57, 57, 'Outros benefícios do RGPS – Área Rural', {d '2012-01-01'}, {d '2050-12-31'});");
		this.getDBVersionControlDAO().executeQueryNoSQLException("INSERT INTO elementodespesa (IDENTIFICADOR, CODIGOELEMENTODESPESA, DESCRICAOELEMENTODESPESA, DATAATIVACAO, DATADESATIVACAO) VALUES (58, 58, 'Outros Benefícios do RGPS – Área Urbana', {d '2012-01-01'}, {d '2050-12-31'});");
		// Element 70 breaks the run of 53 to 58; its detail row is 1394 below.
		this.getDBVersionControlDAO().executeQueryNoSQLException("INSERT INTO elementodespesa (IDENTIFICADOR, CODIGOELEMENTODESPESA, DESCRICAOELEMENTODESPESA, DATAATIVACAO, DATADESATIVACAO) VALUES (70, 70, 'Rateio pela Participação em Consórcio Público', {d '2012-01-01'}, {d '2050-12-31'});");
		
		// DETALHAMENTOELEMENTODESPESA
		this.getDBVersionControlDAO().executeQueryNoSQLException("insert into detalhamentoelementodespesa (IDENTIFICADOR, CODIGODETALHAMENTOELEMENTODESPESA, DESCRICAODETALHAMENTOELEMENTODESPESA, DATAATIVACAO, DATADESATIVACAO, IDENTIFICADORELEMENTODESPESA, IDENTIFICADORTIPOESFERA) values (1388, 1, 'Aposentadorias do RGPS – Área Rural', '2012-01-01', '2050-12-31', 53, 2);");
		// Each detail row links through IDENTIFICADORELEMENTODESPESA to an element inserted above,
		// for example 1389 to element 54 with the same description, so this block comes after the
		// element block. All seven rows use detail code 1 and sphere type 2, their identifiers run
		// from 1388 to 1394, and their dates are plain string literals rather than JDBC escapes.
		this.getDBVersionControlDAO().executeQueryNoSQLException("insert into detalhamentoelementodespesa (IDENTIFICADOR, CODIGODETALHAMENTOELEMENTODESPESA, DESCRICAODETALHAMENTOELEMENTODESPESA, DATAATIVACAO, DATADESATIVACAO, IDENTIFICADORELEMENTODESPESA, IDENTIFICADORTIPOESFERA) values (1389, 1, 'Aposentadorias do RGPS – Área Urbana', '2012-01-01', '2050-12-31', 54, 2);");
		this.getDBVersionControlDAO().executeQueryNoSQLException("insert into detalhamentoelementodespesa (IDENTIFICADOR, CODIGODETALHAMENTOELEMENTODESPESA, DESCRICAODETALHAMENTOELEMENTODESPESA, DATAATIVACAO, DATADESATIVACAO, IDENTIFICADORELEMENTODESPESA, IDENTIFICADORTIPOESFERA) values (1390, 1, 'Pensões do RGPS – Área Rural', '2012-01-01', '2050-12-31', 55, 2);");
		this.getDBVersionControlDAO().executeQueryNoSQLException("insert into detalhamentoelementodespesa (IDENTIFICADOR, CODIGODETALHAMENTOELEMENTODESPESA, DESCRICAODETALHAMENTOELEMENTODESPESA, DATAATIVACAO, DATADESATIVACAO, IDENTIFICADORELEMENTODESPESA, IDENTIFICADORTIPOESFERA) values (1391, 1, 'Pensões do RGPS – Área Urbana', '2012-01-01', '2050-12-31', 56, 2);");
		this.getDBVersionControlDAO().executeQueryNoSQLException("insert into detalhamentoelementodespesa (IDENTIFICADOR, CODIGODETALHAMENTOELEMENTODESPESA, DESCRICAODETALHAMENTOELEMENTODESPESA, DATAATIVACAO, DATADESATIVACAO, IDENTIFICADORELEMENTODESPESA, IDENTIFICADORTIPOESFERA) values (1392, 1, 'Outros benefícios do RGPS – Área Rural', '2012-01-01', '2050-12-31', 57, 2);");
		this.getDBVersionControlDAO().executeQueryNoSQLException("insert into detalhamentoelementodespesa (IDENTIFICADOR, CODIGODETALHAMENTOELEMENTODESPESA, DESCRICAODETALHAMENTOELEMENTODESPESA, DATAATIVACAO, DATADESATIVACAO, IDENTIFICADORELEMENTODESPESA, IDENTIFICADORTIPOESFERA) values (1393, 1, 'Outros Benefícios do RGPS – Área Urbana', '2012-01-01', '2050-12-31', 58, 2);");
		// Unlike the other six, this detail's description is not the same text as its element 70,
		// which is named 'Rateio pela Participação em Consórcio Público'.
		this.getDBVersionControlDAO().executeQueryNoSQLException("insert into detalhamentoelementodespesa (IDENTIFICADOR, CODIGODETALHAMENTOELEMENTODESPESA, DESCRICAODETALHAMENTOELEMENTODESPESA, DATAATIVACAO, DATADESATIVACAO, IDENTIFICADORELEMENTODESPESA, IDENTIFICADORTIPOESFERA) values (1394, 1, 'Participação em Consórcio Público', '2012-01-01', '2050-12-31', 70, 2);");
		
		// MODALIDADEAPLICACAO
		this.getDBVersionControlDAO().executeQueryNoSQLException("insert into modalidadeaplicacao (IDENTIFICADOR,CODIGOMODALIDADEAPLICACAO,DESCRICAOMODALIDADEAPLICACAO,DATAATIVACAO,DATADESATIVACAO) values (93, 93, 'Aplicação Direta Decorrente de Operação de Órgãos, Fundos e Entidades Integrantes dos Orçamentos Fiscal e da Seguridade Social com Consórcio Público do qual o Ente Participe', '2012-01-01', '2050-12-31');");
		// Modality 94 differs from 93 only in saying the entity does not take part in the
		// consortium. Both use the identifier as the code and the same 2012-01-01 to 2050-12-31
		// validity.
		this.getDBVersionControlDAO().executeQueryNoSQLException("insert into modalidadeaplicacao (IDENTIFICADOR,CODIGOMODALIDADEAPLICACAO,DESCRICAOMODALIDADEAPLICACAO,DATAATIVACAO,DATADESATIVACAO) values (94, 94, 'Aplicação Direta Decorrente de Operação de Órgãos, Fundos e Entidades Integrantes dos Orçamentos Fiscal e da Seguridade Social com Consórcio Público do qual o Ente Não Participe', '2012-01-01', '2050-12-31');");		
	}
}
