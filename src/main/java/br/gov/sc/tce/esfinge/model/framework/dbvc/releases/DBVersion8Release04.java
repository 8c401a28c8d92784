/*
 * Brings the database to version 8.04 by changing EspecificacaoFonteRecurso, but only for a
 * managing unit whose sphere, read from the base class, is 1; for any other sphere executePatch
 * runs nothing. Inside that branch it closes a list of existing codes, adds six new codes whose
 * identifiers are computed in SQL, and renames code 32. Each statement is sent separately through
 * the base class DAO.
 */
package br.gov.sc.tce.esfinge.model.framework.dbvc.releases;

import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeBusinessException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.model.framework.dbvc.DBVersionControlBO;

/**
 * Classe que implementa a versao exigida pelo sistema.
 */
public class DBVersion8Release04 extends DBVersionControlBO {

	/*
	 * Constantes definidas para acesso externo a informacao da versao.
	 */	
	public static final String VERSAO = "8.04";	
	
	/**
	 * Only forwards the session id to the base class.
	 */
	public DBVersion8Release04(String sessionID){
		super(sessionID);
	}

	/**
	 * Retorna a versao instanciada. Fixo e imutavel.
	 * Facilitacao para controle das versoes existentes.
	 * @return String versao implementada por essa classe.
	 */
	public String getVersion(){
		return VERSAO;
	}	
	
	/**
	 * Esse metodo executa efetivamente o patch a ser aplicado na versao em questao (8.04)
	 */
	public void executePatch() throws SfingeHibernateException, SfingeBusinessException {
		
		// The int sphere is widened to long for the comparison with 1L, so only the exact value 1
		// enters the branch.
		int codigoTipoEsfera = super.getEsferaUnidadeGestora();
		
		// Aplicado somente quando a esfera da unidade gestora e 1
		if(codigoTipoEsfera == 1L){
			// Ends the fifteen listed codes on 2011-12-31, but only rows whose end date is after
			// 2050-12-28, that is, rows still open to the far-future date; rows already closed
			// keep their date. None of the six codes inserted below (1, 2, 51, 89, 93, 97) is in
			// this list, so running this update first does not touch the new rows.
			this.getDBVersionControlDAO().executeQueryNoSQLException("update EspecificacaoFonteRecurso set dataDesativacao = '2011-12-31 00:00:00' where CODIGOESPECIFICACAOFONTERECURSO in (41,42,43,44,45,46,49,71,72,73,74,75,76,77,90) and DATADESATIVACAO > '2050-12-28';");
			// The identifier is max+1, evaluated inside each INSERT, so the six inserts get
			// consecutive values in the order written. If the largest existing identifier is 500,
			// code 1 gets 501 and code 97 gets 506. New rows start on 2012-01-01, the day after
			// the closing date set above.
			this.getDBVersionControlDAO().executeQueryNoSQLException("INSERT INTO EspecificacaoFonteRecurso (IDENTIFICADOR,codigoEspecificacaoFonteRecurso,descricaoEspecificacaoFonteRecurso,dataAtivacao,dataDesativacao)" +
					"VALUES ((SELECT max(IDENTIFICADOR)+1 FROM EspecificacaoFonteRecurso),1,'Recursos Ordinários - Diversos',{ts '2012-01-01 00:00:00'},{ts '2050-12-31 00:00:00'});");
			this.getDBVersionControlDAO().executeQueryNoSQLException("INSERT INTO EspecificacaoFonteRecurso (IDENTIFICADOR,codigoEspecificacaoFonteRecurso,descricaoEspecificacaoFonteRecurso,dataAtivacao,dataDesativacao) " +
					"VALUES ((SELECT max(IDENTIFICADOR)+1 FROM EspecificacaoFonteRecurso),2,'Recursos do Tesouro – Programa Revigorar III',{ts '2012-01-01 00:00:00'},{ts '2050-12-31 00:00:00'});");
			// Renames every row with code 32, whatever its dates.
			this.getDBVersionControlDAO().executeQueryNoSQLException("update EspecificacaoFonteRecurso set descricaoEspecificacaoFonteRecurso = 'Transf. Da União – Situação de Emergência e de Calamidade Pública' where CODIGOESPECIFICACAOFONTERECURSO = 32;");				
			this.getDBVersionControlDAO().executeQueryNoSQLException("INSERT INTO EspecificacaoFonteRecurso (IDENTIFICADOR,codigoEspecificacaoFonteRecurso,descricaoEspecificacaoFonteRecurso,dataAtivacao,dataDesativacao) " +
					"VALUES ((SELECT max(IDENTIFICADOR)+1 FROM EspecificacaoFonteRecurso),51,'Contribuição Previdenciária – Fundo Previdenciário',{ts '2012-01-01 00:00:00'},{ts '2050-12-31 00:00:00'});");
			this.getDBVersionControlDAO().executeQueryNoSQLException("INSERT INTO EspecificacaoFonteRecurso (IDENTIFICADOR,codigoEspecificacaoFonteRecurso,descricaoEspecificacaoFonteRecurso,dataAtivacao,dataDesativacao) " +
					"VALUES ((SELECT max(IDENTIFICADOR)+1 FROM EspecificacaoFonteRecurso),89,'Remuneração de Disponibilidade Bancária – Recursos Vinculados – Fundos IPREV',{ts '2012-01-01 00:00:00'},{ts '2050-12-31 00:00:00'});");
			this.getDBVersionControlDAO().executeQueryNoSQLException("INSERT INTO EspecificacaoFonteRecurso (IDENTIFICADOR,codigoEspecificacaoFonteRecurso,descricaoEspecificacaoFonteRecurso,dataAtivacao,dataDesativacao) " +
					"VALUES ((SELECT max(IDENTIFICADOR)+1 FROM EspecificacaoFonteRecurso),93,'Operação de Crédito Externa – Reembolso SWAP',{ts '2012-01-01 00:00:00'},{ts '2050-12-31 00:00:00'});");
			this.getDBVersionControlDAO().executeQueryNoSQLException("INSERT INTO EspecificacaoFonteRecurso (IDENTIFICADOR,codigoEspecificacaoFonteRecurso,descricaoEspecificacaoFonteRecurso,dataAtivacao,dataDesativacao) " +
					"VALUES ((SELECT max(IDENTIFICADOR)+1 FROM EspecificacaoFonteRecurso),97,'Superávit Financeiro – Recursos Convertido de Alienação de Bens',{ts '2012-01-01 00:00:00'},{ts '2050-12-31 00:00:00'});");
		}
	}
}
