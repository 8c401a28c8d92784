/*
 * Brings the database to version 8.10 by setting the deactivation date to 2009-12-31 on five
 * accounting-plan accounts that were activated around the 2007 to 2008 year change. This happens
 * only in databases whose getEsferaUnidadeGestora returns 2.
 */
package br.gov.sc.tce.esfinge.model.framework.dbvc.releases;

import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeBusinessException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.model.framework.dbvc.DBVersionControlBO;

/**
 * Versao do patch no DBVersionControl
 * 
 */
public class DBVersion8Release10 extends DBVersionControlBO {
	
	public final static String VERSAO = "8.10";

	public DBVersion8Release10(String sessionID) {
		super(sessionID);
	}

	@Override
	public String getVersion() {
		return VERSAO;
	}

	@Override
	public void executePatch() throws SfingeHibernateException,
			SfingeBusinessException {
		//Encerra a vigencia das contas ativadas na virada de 2007 para 2008
		if (super.getEsferaUnidadeGestora() == 2) {
			// BETWEEN includes both ends, so an account activated on 2008-01-02 is closed, but one
			// activated on 2008-01-03 is not.
			getDBVersionControlDAO().executeQueryNoSQLException("update contacontabilplanounico set datadesativacao = '2009-12-31' where codigoconta in (115800000,222590000,222590100,523310733,623310733)and ( dataativacao between '2007-12-01' and '2008-01-02')");
		}
		
		

	}

}//--> Fim do patch DBVersion8Release10
