/*
 * Marks database version 2.09 for the version-control sequence; its patch step makes no change, so
 * only the version string matters.
 */
package br.gov.sc.tce.esfinge.model.framework.dbvc.releases;

import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeBusinessException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.model.framework.dbvc.DBVersionControlBO;

/**
 * Classe Business Object de controle de versão 2.09
 * 
 * Script de patch - 2.09
 * 
 */
public class DBVersion2Release09 extends DBVersionControlBO {

	public static final String VERSAO = "2.09";

	public DBVersion2Release09(String sessionID) {
		super(sessionID);
	}

	@Override
	public String getVersion() {
		return VERSAO;
	}

	/**
	 * Empty on purpose, so reaching this version changes no data.
	 */
	@Override
	public void executePatch() throws SfingeHibernateException, SfingeBusinessException {
	}

}
