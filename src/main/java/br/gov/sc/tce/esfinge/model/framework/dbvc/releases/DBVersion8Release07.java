/*
 * Brings the database to version 8.07 by adding expense-detail code 70 under element 92 for sphere
 * 1, next to code 69 that version 8.06 added to the same element.
 */
package br.gov.sc.tce.esfinge.model.framework.dbvc.releases;

import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeBusinessException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.model.framework.dbvc.DBVersionControlBO;

/**
 * Versao do patch no DBVersionControl
 * 
 */
public class DBVersion8Release07 extends DBVersionControlBO {
	
	public final static String VERSAO = "8.07";

	public DBVersion8Release07(String sessionID) {
		super(sessionID);
	}

	@Override
	public String getVersion() {
		return VERSAO;
	}

	@Override
	public void executePatch() throws SfingeHibernateException,
			SfingeBusinessException {
		
        // The identifier is max(IDENTIFICADOR)+1, evaluated at insert time, so a table whose
        // highest identifier is 506 gives the new row 507. No sphere check surrounds the insert,
        // so it runs for every database.
        getDBVersionControlDAO().executeQueryNoSQLException("INSERT into DetalhamentoElementoDespesa (identificador, codigoDetalhamentoElementoDespesa, descricaoDetalhamentoElementoDespesa, dataAtivacao, dataDesativacao, identificadorElementoDespesa, identificadorTipoEsfera) values ((select max(IDENTIFICADOR) + 1 from DetalhamentoElementoDespesa), 70 ,'Juros e Encargos derivados do parcelamento de débitos tributários decorrentes da Lei nº 11.941/2009 ( federal). ', '2012-01-01', '2050-12-31', 92 , 1);");
		
		
	}//--> Fim do metodo de execucao do patch

}//--> Fim do patch DBVersion8Release07
