/*
 * Patch labelled 7.06 that adds 33 rows to DetalhamentoElementoDespesa and changes nothing else.
 * The DBVersionControlBO base class supplies the data-access object through
 * getDBVersionControlDAO. getVersion reports "7.06", and executePatch sends one INSERT per DAO
 * call in a fixed sequence. Each row takes its key from the table's current maximum IDENTIFICADOR
 * plus one, so the inserts depend on running one after another against the same table. All rows
 * share activation date 2011-01-01, deactivation date 2050-12-31 and identificadorTipoEsfera 1;
 * they differ only in code, description and identificadorElementoDespesa.
 */
package br.gov.sc.tce.esfinge.model.framework.dbvc.releases;

import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeBusinessException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.model.framework.dbvc.DBVersionControlBO;

/**
 * Each release subclass pairs a version label with the statements for that label; this one only
 * inserts data and alters no table structure.
 */
public class DBVersion7Release06 extends DBVersionControlBO {

	/**
	 * Public and static so other code can name this release's label without an instance;
	 * getVersion returns this same string.
	 */
	public static final String VERSAO = "7.06";

	/**
	 * The session identifier is passed unchanged to the base constructor; this class keeps no
	 * state of its own.
	 */
	public DBVersion7Release06(String sessionID) {
		super(sessionID);
	}

	/**
	 * Returning the constant means the reported label and VERSAO cannot drift apart.
	 */
	@Override
	public String getVersion() {
		return VERSAO;
	}

	/**
	 * Statements run in the order written, and nothing here checks for existing rows, so a second
	 * call issues the same 33 inserts again. Each call passes one complete statement ending in a
	 * semicolon. Accented letters in the descriptions reach the database correctly only if the
	 * source is compiled with the encoding the file was saved in.
	 */
	@Override
	public void executePatch() throws SfingeHibernateException, SfingeBusinessException {

		// The key comes from a subquery. If max(IDENTIFICADOR) is 500 before the patch, this row
		// gets 501, the next 502, and the last of the 33 gets 533, provided each insert adds one
		// row. On an empty table max returns NULL, and NULL + 1 is NULL, so the key would be NULL.
		// The code 08 is a numeric literal, so its leading zero is not kept and the value sent is
		// 8.
		getDBVersionControlDAO().executeQueryNoSQLException("INSERT into DetalhamentoElementoDespesa (identificador, codigoDetalhamentoElementoDespesa, descricaoDetalhamentoElementoDespesa, dataAtivacao, dataDesativacao, " +
				"identificadorElementoDespesa, identificadorTipoEsfera) values ((select max(IDENTIFICADOR) + 1 from DetalhamentoElementoDespesa), 08 ," +
				"'Obrigações Patronais - 13º Salário', '2011-01-01', '2050-12-31', 4 , 1)" + ";" );

		// Rows under identificadorElementoDespesa 13 begin here: codes 03 and 04 now, and 05 and
		// 06 further down. Codes only need to differ within one element id; 04 and 05 also appear
		// under element 35.
		getDBVersionControlDAO().executeQueryNoSQLException("INSERT into DetalhamentoElementoDespesa (identificador, codigoDetalhamentoElementoDespesa, descricaoDetalhamentoElementoDespesa, dataAtivacao, dataDesativacao, " +
				"identificadorElementoDespesa, identificadorTipoEsfera) values ((select max(IDENTIFICADOR) + 1 from DetalhamentoElementoDespesa), 03 ," +
				"'FGTS - 13º Salário', '2011-01-01', '2050-12-31', 13 , 1)" + ";" );  

		getDBVersionControlDAO().executeQueryNoSQLException("INSERT into DetalhamentoElementoDespesa (identificador, codigoDetalhamentoElementoDespesa, descricaoDetalhamentoElementoDespesa, dataAtivacao, dataDesativacao, " +
				"identificadorElementoDespesa, identificadorTipoEsfera) values ((select max(IDENTIFICADOR) + 1 from DetalhamentoElementoDespesa), 04 ," +
				"'Contribuições Previdenciárias - INSS - 13º Salário ', '2011-01-01', '2050-12-31', 13 , 1)" + ";" );  
		
		// Twenty rows under element 91 follow, with codes 54 to 73 in ascending order. They come
		// in blocks of four personnel categories (active civil, active military, inactive civil,
		// inactive military), first for precatórios. Descriptions are stored exactly as quoted,
		// leading and trailing spaces included, so any lookup by description text has to match
		// them.
		getDBVersionControlDAO().executeQueryNoSQLException("INSERT into DetalhamentoElementoDespesa (identificador, codigoDetalhamentoElementoDespesa, descricaoDetalhamentoElementoDespesa, dataAtivacao, dataDesativacao, " +
				"identificadorElementoDespesa, identificadorTipoEsfera) values ((select max(IDENTIFICADOR) + 1 from DetalhamentoElementoDespesa), 54 ," + 
				"' Precatórios - Pessoal Ativo Civil ', '2011-01-01', '2050-12-31', 91 , 1)" + ";" );   
		
		getDBVersionControlDAO().executeQueryNoSQLException("INSERT into DetalhamentoElementoDespesa (identificador, codigoDetalhamentoElementoDespesa, descricaoDetalhamentoElementoDespesa, dataAtivacao, dataDesativacao, " +
				"identificadorElementoDespesa, identificadorTipoEsfera) values ((select max(IDENTIFICADOR) + 1 from DetalhamentoElementoDespesa), 55 ,"+
				"' Precatórios - Pessoal Ativo Militar ', '2011-01-01', '2050-12-31', 91 , 1)" + ";" );   
		
		getDBVersionControlDAO().executeQueryNoSQLException("INSERT into DetalhamentoElementoDespesa (identificador, codigoDetalhamentoElementoDespesa, descricaoDetalhamentoElementoDespesa, dataAtivacao, dataDesativacao, " +
				"identificadorElementoDespesa, identificadorTipoEsfera) values ((select max(IDENTIFICADOR) + 1 from DetalhamentoElementoDespesa), 56 ,"+
				"' Precatórios - Pessoal Inativo Civil ', '2011-01-01', '2050-12-31', 91 , 1)" + ";" );   
		
		getDBVersionControlDAO().executeQueryNoSQLException("INSERT into DetalhamentoElementoDespesa (identificador, codigoDetalhamentoElementoDespesa, descricaoDetalhamentoElementoDespesa, dataAtivacao, dataDesativacao, " +
				"identificadorElementoDespesa, identificadorTipoEsfera) values ((select max(IDENTIFICADOR) + 1 from DetalhamentoElementoDespesa), 57 ,"+
				"' Precatórios - Pessoal Inativo Militar', '2011-01-01', '2050-12-31', 91 , 1)" + ";" );    	
		
		// Codes 58 to 61 cover the same four categories for judgments tied to the reference period
		// (last 12 months). Codes 62 to 65 repeat them for earlier months.
		getDBVersionControlDAO().executeQueryNoSQLException("INSERT into DetalhamentoElementoDespesa (identificador, codigoDetalhamentoElementoDespesa, descricaoDetalhamentoElementoDespesa, dataAtivacao, dataDesativacao, " +
				"identificadorElementoDespesa, identificadorTipoEsfera) values ((select max(IDENTIFICADOR) + 1 from DetalhamentoElementoDespesa), 58 ,"+
				"' Sent. Jud. Trans.Julg.-Pessoal Ativo Civil Corresp.ao Período de Ref. (últ. 12 meses) ', '2011-01-01', '2050-12-31', 91 , 1)" + ";" );    		
		
		getDBVersionControlDAO().executeQueryNoSQLException("INSERT into DetalhamentoElementoDespesa (identificador, codigoDetalhamentoElementoDespesa, descricaoDetalhamentoElementoDespesa, dataAtivacao, dataDesativacao, " +
				"identificadorElementoDespesa, identificadorTipoEsfera) values ((select max(IDENTIFICADOR) + 1 from DetalhamentoElementoDespesa), 59 ,"+
				"' Sent. Jud. Trans.Julg.-Pessoal Ativo Militar Corresp.ao Período de Ref. (últ. 12 meses) ', '2011-01-01', '2050-12-31', 91 , 1)" + ";" );   		
		
		getDBVersionControlDAO().executeQueryNoSQLException("INSERT into DetalhamentoElementoDespesa (identificador, codigoDetalhamentoElementoDespesa, descricaoDetalhamentoElementoDespesa, dataAtivacao, dataDesativacao, " +
				"identificadorElementoDespesa, identificadorTipoEsfera) values ((select max(IDENTIFICADOR) + 1 from DetalhamentoElementoDespesa), 60 ,"+
				"' Sent. Jud. Trans.Julg.-Pessoal Inativo Civil Corresp.ao Período de Ref. (últ. 12 meses) ', '2011-01-01', '2050-12-31', 91 , 1)" + ";" );   		
			
		getDBVersionControlDAO().executeQueryNoSQLException("INSERT into DetalhamentoElementoDespesa (identificador, codigoDetalhamentoElementoDespesa, descricaoDetalhamentoElementoDespesa, dataAtivacao, dataDesativacao, " +
				"identificadorElementoDespesa, identificadorTipoEsfera) values ((select max(IDENTIFICADOR) + 1 from DetalhamentoElementoDespesa), 61 ,"+
				"' Sent. Jud. Trans.Julg.-Pessoal Inat. Militar Corresp.ao Período de Ref. (últ. 12 meses) ', '2011-01-01', '2050-12-31', 91 , 1)" + ";" );   		
		
		getDBVersionControlDAO().executeQueryNoSQLException("INSERT into DetalhamentoElementoDespesa (identificador, codigoDetalhamentoElementoDespesa, descricaoDetalhamentoElementoDespesa, dataAtivacao, dataDesativacao, " +
				"identificadorElementoDespesa, identificadorTipoEsfera) values ((select max(IDENTIFICADOR) + 1 from DetalhamentoElementoDespesa), 62 ,"+
				"' Sent. Jud. Trans.Julg.-Pessoal Ativo Civil - Meses anter. período Ref. (últ. 12 meses) ', '2011-01-01', '2050-12-31', 91 , 1)" + ";" );   		
		
		getDBVersionControlDAO().executeQueryNoSQLException("INSERT into DetalhamentoElementoDespesa (identificador, codigoDetalhamentoElementoDespesa, descricaoDetalhamentoElementoDespesa, dataAtivacao, dataDesativacao, " +
				"identificadorElementoDespesa, identificadorTipoEsfera) values ((select max(IDENTIFICADOR) + 1 from DetalhamentoElementoDespesa), 63 ,"+
				"' Sent. Jud. Trans.Julg.-Pessoal Ativo Militar - Meses anter. período Ref. (últ. 12 meses) ', '2011-01-01', '2050-12-31', 91 , 1)" + ";" );   		
		
		getDBVersionControlDAO().executeQueryNoSQLException("INSERT into DetalhamentoElementoDespesa (identificador, codigoDetalhamentoElementoDespesa, descricaoDetalhamentoElementoDespesa, dataAtivacao, dataDesativacao, " +
				"identificadorElementoDespesa, identificadorTipoEsfera) values ((select max(IDENTIFICADOR) + 1 from DetalhamentoElementoDespesa), 64 ,"+
				"' Sent. Jud. Trans.Julg.-Pessoal Inativo Civil - Meses anter. período Ref. (últ. 12 meses) ', '2011-01-01', '2050-12-31', 91 , 1)" + ";" );   		
		
		getDBVersionControlDAO().executeQueryNoSQLException("INSERT into DetalhamentoElementoDespesa (identificador, codigoDetalhamentoElementoDespesa, descricaoDetalhamentoElementoDespesa, dataAtivacao, dataDesativacao, " +
				"identificadorElementoDespesa, identificadorTipoEsfera) values ((select max(IDENTIFICADOR) + 1 from DetalhamentoElementoDespesa), 65 ,"+
				"' Sent. Jud. Trans.Julg.-Pessoal Inativo Milit - Meses anter. período Ref. (últ. 12 meses) ', '2011-01-01', '2050-12-31', 91 , 1)" + ";" );   		
			
		// Codes 66 to 73 follow the same pattern for judicial decisions: 66 to 69 for the
		// reference period and 70 to 73 for earlier months.
		getDBVersionControlDAO().executeQueryNoSQLException("INSERT into DetalhamentoElementoDespesa (identificador, codigoDetalhamentoElementoDespesa, descricaoDetalhamentoElementoDespesa, dataAtivacao, dataDesativacao, " +
				"identificadorElementoDespesa, identificadorTipoEsfera) values ((select max(IDENTIFICADOR) + 1 from DetalhamentoElementoDespesa), 66 ,"+
				"' Decisão Judicial - Pessoal Ativo Civil Corresp.ao Período de Ref. (últ. 12 meses) ', '2011-01-01', '2050-12-31', 91 , 1)" + ";" );   		
		
		getDBVersionControlDAO().executeQueryNoSQLException("INSERT into DetalhamentoElementoDespesa (identificador, codigoDetalhamentoElementoDespesa, descricaoDetalhamentoElementoDespesa, dataAtivacao, dataDesativacao, " +
				"identificadorElementoDespesa, identificadorTipoEsfera) values ((select max(IDENTIFICADOR) + 1 from DetalhamentoElementoDespesa), 67 ,"+
				"' Decisão Judicial - Pessoal Ativo Militar Corresp.ao Período de Ref. (últ. 12 meses) ', '2011-01-01', '2050-12-31', 91 , 1)" + ";" );   		
		
		getDBVersionControlDAO().executeQueryNoSQLException("INSERT into DetalhamentoElementoDespesa (identificador, codigoDetalhamentoElementoDespesa, descricaoDetalhamentoElementoDespesa, dataAtivacao, dataDesativacao, " +
				"identificadorElementoDespesa, identificadorTipoEsfera) values ((select max(IDENTIFICADOR) + 1 from DetalhamentoElementoDespesa), 68 ,"+
				"' Decisão Judicial - Pessoal Inativo Civil Corresp.ao Período de Ref. (últ. 12 meses) ', '2011-01-01', '2050-12-31', 91 , 1)" + ";" );   		
			
		getDBVersionControlDAO().executeQueryNoSQLException("INSERT into DetalhamentoElementoDespesa (identificador, codigoDetalhamentoElementoDespesa, descricaoDetalhamentoElementoDespesa, dataAtivacao, dataDesativacao, " +
				"identificadorElementoDespesa, identificadorTipoEsfera) values ((select max(IDENTIFICADOR) + 1 from DetalhamentoElementoDespesa), 69 ,"+
				"' Decisão Judicial - Pessoal Inativo Militar Corresp.ao Período de Ref. (últ. 12 meses) ', '2011-01-01', '2050-12-31', 91 , 1)" + ";" );   		
		
		getDBVersionControlDAO().executeQueryNoSQLException("INSERT into DetalhamentoElementoDespesa (identificador, codigoDetalhamentoElementoDespesa, descricaoDetalhamentoElementoDespesa, dataAtivacao, dataDesativacao, " +
				"identificadorElementoDespesa, identificadorTipoEsfera) values ((select max(IDENTIFICADOR) + 1 from DetalhamentoElementoDespesa), 70 ,"+
				"' Decisão Judicial - Pessoal Ativo Civil - Meses anter. período Ref. (últ. 12 meses) ', '2011-01-01', '2050-12-31', 91 , 1)" + ";" );   		
		
		getDBVersionControlDAO().executeQueryNoSQLException("INSERT into DetalhamentoElementoDespesa (identificador, codigoDetalhamentoElementoDespesa, descricaoDetalhamentoElementoDespesa, dataAtivacao, dataDesativacao, " +
				"identificadorElementoDespesa, identificadorTipoEsfera) values ((select max(IDENTIFICADOR) + 1 from DetalhamentoElementoDespesa), 71 ,"+
				"' Decisão Judicial - Pessoal Ativo Militar - Meses anter. período Ref. (últ. 12 meses) ', '2011-01-01', '2050-12-31', 91 , 1)" + ";" );   		
		
		getDBVersionControlDAO().executeQueryNoSQLException("INSERT into DetalhamentoElementoDespesa (identificador, codigoDetalhamentoElementoDespesa, descricaoDetalhamentoElementoDespesa, dataAtivacao, dataDesativacao, " +
				"identificadorElementoDespesa, identificadorTipoEsfera) values ((select max(IDENTIFICADOR) + 1 from DetalhamentoElementoDespesa), 72 ,"+
				"' Decisão Judicial - Pessoal Inativo Civil - Meses anter. período Ref. (últ. 12 meses)', '2011-01-01', '2050-12-31', 91 , 1)" + ";" );   		
	
		getDBVersionControlDAO().executeQueryNoSQLException("INSERT into DetalhamentoElementoDespesa (identificador, codigoDetalhamentoElementoDespesa, descricaoDetalhamentoElementoDespesa, dataAtivacao, dataDesativacao, " +
				"identificadorElementoDespesa, identificadorTipoEsfera) values ((select max(IDENTIFICADOR) + 1 from DetalhamentoElementoDespesa), 73 ,"+
				"' Decisão Judicial - Pessoal Inativo Militar - Meses anter. período Ref. (últ. 12 meses) ', '2011-01-01', '2050-12-31', 91 , 1)" + ";" );   		
		
		// Four rows under element 92 with codes 53 to 56. Codes 54, 55 and 56 are also used under
		// element 91 above, so only the pair of code and element id tells these rows apart.
		getDBVersionControlDAO().executeQueryNoSQLException("INSERT into DetalhamentoElementoDespesa (identificador, codigoDetalhamentoElementoDespesa, descricaoDetalhamentoElementoDespesa, dataAtivacao, dataDesativacao, " +
				"identificadorElementoDespesa, identificadorTipoEsfera) values ((select max(IDENTIFICADOR) + 1 from DetalhamentoElementoDespesa), 53 ,"+
				"' Pessoal Ativo Civil de Meses Anteriores ao Período de Referência (últimos 12 meses) ', '2011-01-01', '2050-12-31', 92 , 1)" + ";" );   		
	
		getDBVersionControlDAO().executeQueryNoSQLException("INSERT into DetalhamentoElementoDespesa (identificador, codigoDetalhamentoElementoDespesa, descricaoDetalhamentoElementoDespesa, dataAtivacao, dataDesativacao, " +
				"identificadorElementoDespesa, identificadorTipoEsfera) values ((select max(IDENTIFICADOR) + 1 from DetalhamentoElementoDespesa), 54 ,"+
				"' Pessoal Ativo Militar de Meses Anteriores ao Período de Referência (últimos 12 meses) ', '2011-01-01', '2050-12-31', 92 , 1)" + ";" );   		
	
		getDBVersionControlDAO().executeQueryNoSQLException("INSERT into DetalhamentoElementoDespesa (identificador, codigoDetalhamentoElementoDespesa, descricaoDetalhamentoElementoDespesa, dataAtivacao, dataDesativacao, " +
				"identificadorElementoDespesa, identificadorTipoEsfera) values ((select max(IDENTIFICADOR) + 1 from DetalhamentoElementoDespesa), 55 ,"+
				"' Pessoal Inativo Civil de Meses Anteriores ao Período de Referência (últimos 12 meses)', '2011-01-01', '2050-12-31', 92 , 1)" + ";" );   		
	
		getDBVersionControlDAO().executeQueryNoSQLException("INSERT into DetalhamentoElementoDespesa (identificador, codigoDetalhamentoElementoDespesa, descricaoDetalhamentoElementoDespesa, dataAtivacao, dataDesativacao, " +
				"identificadorElementoDespesa, identificadorTipoEsfera) values ((select max(IDENTIFICADOR) + 1 from DetalhamentoElementoDespesa), 56 ,"+
				"' Pessoal Inativo Militar de Meses Anteriores ao Período de Referência (últimos 12 meses) ', '2011-01-01', '2050-12-31', 92 , 1)" + ";" );   		
	
		// Back to element 13 for codes 05 and 06, completing the run 03 to 06 started earlier. A
		// row's place in the sequence affects only which identificador it receives.
		getDBVersionControlDAO().executeQueryNoSQLException("INSERT into DetalhamentoElementoDespesa (identificador, codigoDetalhamentoElementoDespesa, descricaoDetalhamentoElementoDespesa, dataAtivacao, dataDesativacao, " +
				"identificadorElementoDespesa, identificadorTipoEsfera) values ((select max(IDENTIFICADOR) + 1 from DetalhamentoElementoDespesa), 05 ,"+
				"' Contribuição Previdênciária ao RPPS/SC - Fundo Previdênciário - 13º Salário', '2011-01-01', '2050-12-31', 13 , 1)" + ";" );   		
	
		getDBVersionControlDAO().executeQueryNoSQLException("INSERT into DetalhamentoElementoDespesa (identificador, codigoDetalhamentoElementoDespesa, descricaoDetalhamentoElementoDespesa, dataAtivacao, dataDesativacao, " +
				"identificadorElementoDespesa, identificadorTipoEsfera) values ((select max(IDENTIFICADOR) + 1 from DetalhamentoElementoDespesa), 06 ,"+
				"' Contribuição Previdênciária ao RPPS/SC - Fundo Financeiro - 13º Salário ', '2011-01-01', '2050-12-31', 13 , 1)" + ";" );   		
	
		// Codes 04 and 05 under element 35 reuse numbers that element 13 also holds.
		getDBVersionControlDAO().executeQueryNoSQLException("INSERT into DetalhamentoElementoDespesa (identificador, codigoDetalhamentoElementoDespesa, descricaoDetalhamentoElementoDespesa, dataAtivacao, dataDesativacao, " +
				"identificadorElementoDespesa, identificadorTipoEsfera) values ((select max(IDENTIFICADOR) + 1 from DetalhamentoElementoDespesa), 04 ,"+
				"' Assessoria e Consultoria Técnica ou Jurídica por Pessoa Física', '2011-01-01', '2050-12-31', 35 , 1)" + ";" );   		

		getDBVersionControlDAO().executeQueryNoSQLException("INSERT into DetalhamentoElementoDespesa (identificador, codigoDetalhamentoElementoDespesa, descricaoDetalhamentoElementoDespesa, dataAtivacao, dataDesativacao, " +
				"identificadorElementoDespesa, identificadorTipoEsfera) values ((select max(IDENTIFICADOR) + 1 from DetalhamentoElementoDespesa), 05 ,"+
				"' Assessoria e Consultoria para Obras e Instalações', '2011-01-01', '2050-12-31', 35 , 1)" + ";" );   		
		
		// Single row under element 39, with code 30.
		getDBVersionControlDAO().executeQueryNoSQLException("INSERT into DetalhamentoElementoDespesa (identificador, codigoDetalhamentoElementoDespesa, descricaoDetalhamentoElementoDespesa, dataAtivacao, dataDesativacao, " +
				"identificadorElementoDespesa, identificadorTipoEsfera) values ((select max(IDENTIFICADOR) + 1 from DetalhamentoElementoDespesa), 30 ,"+
				"' Serviços em Situação de Emergência e Calamidade', '2011-01-01', '2050-12-31', 39 , 1)" + ";" );   		
		
		// Last insert, under element 51 with code 95. Because it runs last, it receives the
		// highest identificador of this patch.
		getDBVersionControlDAO().executeQueryNoSQLException("INSERT into DetalhamentoElementoDespesa (identificador, codigoDetalhamentoElementoDespesa, descricaoDetalhamentoElementoDespesa, dataAtivacao, dataDesativacao, " +
				"identificadorElementoDespesa, identificadorTipoEsfera) values ((select max(IDENTIFICADOR) + 1 from DetalhamentoElementoDespesa), 95 ,"+
				"' Reforma de Obras e Edificações Públicas - Ampliação Relevante', '2011-01-01', '2050-12-31', 51 , 1)" + ";" );  
	}


}
