package br.gov.sc.tce.esfinge.model.framework.dbvc.releases;

import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeBusinessException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.model.framework.dbvc.DBVersionControlBO;

/**
 * Versao do patch no DBVersionControl
 * 
 */
public class DBVersion9Release00 extends DBVersionControlBO {
	
	/**
	 * Version string this patch reports through getVersion.
	 */
	public final static String VERSAO = "9.00";

	public DBVersion9Release00(String sessionID) {
		super(sessionID);
	}

	@Override
	public String getVersion() {
		return VERSAO;
	}

	/**
	 * Nothing runs here; the patch only records version 9.00.
	 */
	@Override
	public void executePatch() throws SfingeHibernateException,
			SfingeBusinessException {
		//Nenhuma alteracao de banco nesta versao

	}

}//--> Fim do patch DBVersion9Release00
