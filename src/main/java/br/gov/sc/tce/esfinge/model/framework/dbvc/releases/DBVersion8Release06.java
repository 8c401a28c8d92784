/*
 * Brings the database to version 8.06 by adding one error message and six expense-detail codes,
 * then closing the validity of twelve existing expense-detail rows on 2011-12-31. executePatch
 * runs the seven inserts one at a time through executeQueryNoSQLException. It then queues the
 * twelve updates with addBatch and submits them with a single executeBatch. No
 * getEsferaUnidadeGestora check guards any step, so the same statements run for every database.
 */
package br.gov.sc.tce.esfinge.model.framework.dbvc.releases;

import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeBusinessException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.model.framework.dbvc.DBVersionControlBO;

/**
 * Versao do patch no DBVersionControl
 * 
 */
public class DBVersion8Release06 extends DBVersionControlBO {
	
	/**
	 * Value reported by getVersion; being a public static constant, other code can read the
	 * release label without creating an instance.
	 */
	public final static String VERSAO = "8.06";

	/**
	 * The session identifier goes unchanged to DBVersionControlBO, from which executePatch
	 * inherits getDBVersionControlDAO.
	 */
	public DBVersion8Release06(String sessionID) {
		super(sessionID);
	}

	@Override
	public String getVersion() {
		return VERSAO;
	}

	/**
	 * The error message gets the fixed identifier 51477, directly below the 51478 to 51484 range
	 * that version 8.08 inserts, while the expense-detail rows take their identifiers from the
	 * table itself.
	 */
	@Override
	public void executePatch() throws SfingeHibernateException,
			SfingeBusinessException {
		//Criando a mensagem de erro para Grupo, Nivel e Referencia nao cadastrado para o Cargo
		getDBVersionControlDAO().executeQueryNoSQLException("INSERT INTO MENSAGEMERRO (IDENTIFICADOR,CATEGORIA,SEVERIDADE,MENSAGEM,ACAO,IMAGEM) VALUES (51477,4,3,'Grupo, Nível e Referência não cadastrado para o referido Cargo.','',null);");
		
		//Criar novos codigos de Detalhamento de Despesa
        getDBVersionControlDAO().executeQueryNoSQLException("INSERT into DetalhamentoElementoDespesa (identificador, codigoDetalhamentoElementoDespesa, descricaoDetalhamentoElementoDespesa, dataAtivacao, dataDesativacao, identificadorElementoDespesa, identificadorTipoEsfera) values ((select max(IDENTIFICADOR) + 1 from DetalhamentoElementoDespesa), 03 ,'Ajuda financeira a entidades privadas com fins lucrativos', '2012-01-01', '2050-12-31', 45 , 1);");
        // Each insert computes its identifier as max(IDENTIFICADOR)+1 when it runs, so the rows
        // must be inserted one after another. For example, with a highest identifier of 500 before
        // the first insert, that row gets 501, this one 502, and the last insert ends at 506. On
        // an empty table max yields null, and null+1 stays null.
        getDBVersionControlDAO().executeQueryNoSQLException("INSERT into DetalhamentoElementoDespesa (identificador, codigoDetalhamentoElementoDespesa, descricaoDetalhamentoElementoDespesa, dataAtivacao, dataDesativacao, identificadorElementoDespesa, identificadorTipoEsfera) values ((select max(IDENTIFICADOR) + 1 from DetalhamentoElementoDespesa), 04 ,'Concessão de bonificações a produtores, distribuidores e vendedores ', '2012-01-01', '2050-12-31', 45 , 1);");
        // Codes such as 05 are numeric SQL literals, so this row is stored with code 5.
        getDBVersionControlDAO().executeQueryNoSQLException("INSERT into DetalhamentoElementoDespesa (identificador, codigoDetalhamentoElementoDespesa, descricaoDetalhamentoElementoDespesa, dataAtivacao, dataDesativacao, identificadorElementoDespesa, identificadorTipoEsfera) values ((select max(IDENTIFICADOR) + 1 from DetalhamentoElementoDespesa), 05 ,'Cobertura de parcela de encargos de empréstimos e financiamentos e dos custos de aquisição, de produção entre outras coberturas', '2012-01-01', '2050-12-31', 45 , 1);");
        // Together with the three inserts above, this gives element 45 the codes 3, 4, 5 and 8,
        // all for sphere 1 and valid from 2012-01-01 to 2050-12-31.
        getDBVersionControlDAO().executeQueryNoSQLException("INSERT into DetalhamentoElementoDespesa (identificador, codigoDetalhamentoElementoDespesa, descricaoDetalhamentoElementoDespesa, dataAtivacao, dataDesativacao, identificadorElementoDespesa, identificadorTipoEsfera) values ((select max(IDENTIFICADOR) + 1 from DetalhamentoElementoDespesa), 08 ,'Outras operações', '2012-01-01', '2050-12-31', 45 , 1);");
        // Code 69 goes under element 92; version 8.07 later adds code 70 under the same element.
        getDBVersionControlDAO().executeQueryNoSQLException("INSERT into DetalhamentoElementoDespesa (identificador, codigoDetalhamentoElementoDespesa, descricaoDetalhamentoElementoDespesa, dataAtivacao, dataDesativacao, identificadorElementoDespesa, identificadorTipoEsfera) values ((select max(IDENTIFICADOR) + 1 from DetalhamentoElementoDespesa), 69 ,'Parcelamento de débitos tributários decorrentes da Lei Federal nº 11.941, de 27 de maio de 2009 ', '2012-01-01', '2050-12-31', 92 , 1);");
        // Only this insert targets element 93. The trailing spaces inside the description are
        // stored as written.
        getDBVersionControlDAO().executeQueryNoSQLException("INSERT into DetalhamentoElementoDespesa (identificador, codigoDetalhamentoElementoDespesa, descricaoDetalhamentoElementoDespesa, dataAtivacao, dataDesativacao, identificadorElementoDespesa, identificadorTipoEsfera) values ((select max(IDENTIFICADOR) + 1 from DetalhamentoElementoDespesa), 10 ,'Indenização por uso de veículo próprio  ', '2012-01-01', '2050-12-31', 93 , 1);");
		
		//Mudar vigencia dos Detalhamentos para 31-12-2011
		getDBVersionControlDAO().addBatch("update detalhamentoelementodespesa set datadesativacao = '2011-12-31'  where codigodetalhamentoelementodespesa  = 1 and identificadortipoesfera = 1 and identificadorelementodespesa = 91;");
		// Each update closes a row only when code, sphere 1 and element 91 all match. A row with
		// the same code under another element or sphere keeps its deactivation date.
		getDBVersionControlDAO().addBatch("update detalhamentoelementodespesa set datadesativacao = '2011-12-31'  where codigodetalhamentoelementodespesa  = 2 and identificadortipoesfera = 1 and identificadorelementodespesa = 91;");
		getDBVersionControlDAO().addBatch("update detalhamentoelementodespesa set datadesativacao = '2011-12-31'  where codigodetalhamentoelementodespesa  = 35 and identificadortipoesfera = 1 and identificadorelementodespesa = 91;");
		getDBVersionControlDAO().addBatch("update detalhamentoelementodespesa set datadesativacao = '2011-12-31'  where codigodetalhamentoelementodespesa  = 36 and identificadortipoesfera = 1 and identificadorelementodespesa = 91;");
		getDBVersionControlDAO().addBatch("update detalhamentoelementodespesa set datadesativacao = '2011-12-31'  where codigodetalhamentoelementodespesa  = 39 and identificadortipoesfera = 1 and identificadorelementodespesa = 91;");
		// Codes 1, 2, 35, 36, 39, 40, 44, 45, 48 and 49 of element 91 are the ones closed here,
		// one statement per code.
		getDBVersionControlDAO().addBatch("update detalhamentoelementodespesa set datadesativacao = '2011-12-31'  where codigodetalhamentoelementodespesa  = 40 and identificadortipoesfera = 1 and identificadorelementodespesa = 91;");
		getDBVersionControlDAO().addBatch("update detalhamentoelementodespesa set datadesativacao = '2011-12-31'  where codigodetalhamentoelementodespesa  = 44 and identificadortipoesfera = 1 and identificadorelementodespesa = 91;");
		getDBVersionControlDAO().addBatch("update detalhamentoelementodespesa set datadesativacao = '2011-12-31'  where codigodetalhamentoelementodespesa  = 45 and identificadortipoesfera = 1 and identificadorelementodespesa = 91;");
		getDBVersionControlDAO().addBatch("update detalhamentoelementodespesa set datadesativacao = '2011-12-31'  where codigodetalhamentoelementodespesa  = 48 and identificadortipoesfera = 1 and identificadorelementodespesa = 91;");
		getDBVersionControlDAO().addBatch("update detalhamentoelementodespesa set datadesativacao = '2011-12-31'  where codigodetalhamentoelementodespesa  = 49 and identificadortipoesfera = 1 and identificadorelementodespesa = 91;");
		// This statement and the next target element 92 rather than 91, closing its codes 82 and
		// 83.
		getDBVersionControlDAO().addBatch("update detalhamentoelementodespesa set datadesativacao = '2011-12-31'  where codigodetalhamentoelementodespesa  = 82 and identificadortipoesfera = 1 and identificadorelementodespesa = 92;");
		getDBVersionControlDAO().addBatch("update detalhamentoelementodespesa set datadesativacao = '2011-12-31'  where codigodetalhamentoelementodespesa  = 83 and identificadortipoesfera = 1 and identificadorelementodespesa = 92;");
		// This call submits the twelve queued updates; any addBatch placed after it would have no
		// later executeBatch in this method.
		getDBVersionControlDAO().executeBatch();

	}

}//--> Fim do patch DBVersion8Release06
