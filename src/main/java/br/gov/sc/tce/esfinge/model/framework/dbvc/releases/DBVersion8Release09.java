package br.gov.sc.tce.esfinge.model.framework.dbvc.releases;

import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeBusinessException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.model.framework.dbvc.DBVersionControlBO;

/**
 * Versao do patch no DBVersionControl
 * 
 */
public class DBVersion8Release09 extends DBVersionControlBO {
	
	/**
	 * Version string this patch reports through getVersion.
	 */
	public final static String VERSAO = "8.09";

	public DBVersion8Release09(String sessionID) {
		super(sessionID);
	}

	@Override
	public String getVersion() {
		return VERSAO;
	}

	/**
	 * Nothing runs here; the patch only records version 8.09.
	 */
	@Override
	public void executePatch() throws SfingeHibernateException,
			SfingeBusinessException {
		//Nenhuma alteracao de banco nesta versao

	}

}//--> Fim do patch DBVersion8Release09
