/*
 * Adds four accounts to CONTACONTABILPLANOUNICO as the 7.01 database patch. The constructor passes
 * the session identifier to DBVersionControlBO, and getVersion reports "7.01". executePatch sends
 * four INSERT statements, one at a time and in a fixed order, through the DAO returned by the
 * inherited getDBVersionControlDAO().
 */
package br.gov.sc.tce.esfinge.model.framework.dbvc.releases;

import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeBusinessException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.model.framework.dbvc.DBVersionControlBO;

/**
 * Classe que contem as modificacoes do patch referente Esfinge - Finan&ccedil;as.
 * 
 */
public class DBVersion7Release01 extends DBVersionControlBO {
	/**
	 * Vers&atilde;o do patch
	 */
	public static final String VERSAO = "7.01";
	/**
	 * Construtor da classe.
	 * 
	 * @param sessionID identificador da sess&atilde;o.
	 */
	public DBVersion7Release01(String sessionID) {
		// The session identifier goes to the base class unchanged; this class keeps no fields of
		// its own.
		super(sessionID);
	}

	/**
	 * Carrega a versao
	 */
	public String getVersion() {
		// Returns the static constant, so every instance reports the same value.
		return VERSAO;
	}

	/**
	 * Executa o patch em ordem
	 */
	public void executePatch() throws SfingeHibernateException,	SfingeBusinessException {
		
		// Each insert derives its identifier from max(IDENTIFICADOR) + 1 at the moment it runs, so
		// the order of the calls fixes the identifiers. For example, if the highest existing
		// identifier is 500, the four rows get 501, 502, 503 and 504. On an empty table max
		// returns NULL, and NULL + 1 is also NULL. Dates use the JDBC {d 'yyyy-mm-dd'} escape.
		this.getDBVersionControlDAO().executeQueryNoSQLException("INSERT INTO CONTACONTABILPLANOUNICO (IDENTIFICADOR,CODIGOCONTA,NOMECONTA,DESCRICAOCONTA,IDENTIFICADORTIPOCONTACORRENTE,IDENTIFICADORSISTEMACONTAS,IDENTIFICADORNATUREZASALDO,INDICATIVOCONTAANALITICA,DATAATIVACAO,DATADESATIVACAO)"+					
																	" VALUES ((SELECT max(IDENTIFICADOR) +1  FROM CONTACONTABILPLANOUNICO),112110600,'CRÉDITOS A RECEBER','CRÉDITOS A RECEBER.',null,null,1,0,{d '2011-01-01'},{d '2050-12-30'});");
		// Unlike the row above, this one carries 3 in IDENTIFICADORSISTEMACONTAS and 1 in
		// INDICATIVOCONTAANALITICA.
		this.getDBVersionControlDAO().executeQueryNoSQLException("INSERT INTO CONTACONTABILPLANOUNICO (IDENTIFICADOR,CODIGOCONTA,NOMECONTA,DESCRICAOCONTA,IDENTIFICADORTIPOCONTACORRENTE,IDENTIFICADORSISTEMACONTAS,IDENTIFICADORNATUREZASALDO,INDICATIVOCONTAANALITICA,DATAATIVACAO,DATADESATIVACAO)"+					
																	" VALUES ((SELECT max(IDENTIFICADOR) +1  FROM CONTACONTABILPLANOUNICO),112110601,'ALUGUEL A RECEBER','APRESENTAR OS VALORES A RECEBER DECORRENTES DA CELEBRAÇÃO DE CONTRATO DE ALUGUEL A RECEBER A CURTO PRAZO.',null,3,1,1,{d '2011-01-01'},{d '2050-12-31'});");

		// This row and the next share a name and description and differ only in CODIGOCONTA:
		// 222540107 here and 222540206 below.
		this.getDBVersionControlDAO().executeQueryNoSQLException("INSERT INTO CONTACONTABILPLANOUNICO (IDENTIFICADOR,CODIGOCONTA,NOMECONTA,DESCRICAOCONTA,IDENTIFICADORTIPOCONTACORRENTE,IDENTIFICADORSISTEMACONTAS,IDENTIFICADORNATUREZASALDO,INDICATIVOCONTAANALITICA,DATAATIVACAO,DATADESATIVACAO)"+					
																	" VALUES ((SELECT max(IDENTIFICADOR) +1  FROM CONTACONTABILPLANOUNICO),222540107,'COBERTURA DE INSUFICIÊNCIA FINNANCEIA (REDUTORA)','REGISTRAR, DE ACORDO COM O RESULTADO DA AVALIAÇÃO ATUARIAL, O VALOR PRESENTE DAS INSUFICIÊNCIAS FINANCEIRAS FUTURAS DO PLANO FINANCEIRO, CONSIDERANDO O PARÁGRAFO 1º, DO ARTIGO 2º, DA LEI 9717/98.',null,3,1,1,{d '2011-01-01'},{d '2050-12-31'});");

		// This is the last of the four inserts; with 500 as the starting maximum it receives
		// identifier 504.
		this.getDBVersionControlDAO().executeQueryNoSQLException("INSERT INTO CONTACONTABILPLANOUNICO (IDENTIFICADOR,CODIGOCONTA,NOMECONTA,DESCRICAOCONTA,IDENTIFICADORTIPOCONTACORRENTE,IDENTIFICADORSISTEMACONTAS,IDENTIFICADORNATUREZASALDO,INDICATIVOCONTAANALITICA,DATAATIVACAO,DATADESATIVACAO)"+					
																	" VALUES ((SELECT max(IDENTIFICADOR) +1  FROM CONTACONTABILPLANOUNICO),222540206,'COBERTURA DE INSUFICIÊNCIA FINNANCEIA (REDUTORA)','REGISTRAR, DE ACORDO COM O RESULTADO DA AVALIAÇÃO ATUARIAL, O VALOR PRESENTE DAS INSUFICIÊNCIAS FINANCEIRAS FUTURAS DO PLANO FINANCEIRO, CONSIDERANDO O PARÁGRAFO 1º, DO ARTIGO 2º, DA LEI 9717/98.',null,3,1,1,{d '2011-01-01'},{d '2050-12-31'});");

	
		
	}
}
