package br.gov.sc.tce.esfinge.model.framework.dbvc;

import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeBusinessException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;

/**
 * One database release step. getVersion is the release it produces, and getActualVersion is what
 * the database currently records.
 */
public interface IDBVersionControl {

	/**
	 * Checa para ver qual é a versão atual do sistema através do banco de dados.
	 * 
	 *
	 * @throws SfingeHibernateException
	 */
	public String getActualVersion() throws SfingeHibernateException, SfingeBusinessException;

	public String getVersion();

	/**
	 * Executa os códigos necessários para cada tipo de atualização.
	 */
	public void executePatch() throws SfingeHibernateException, SfingeBusinessException;
	
	/**
	 * Called after executePatch and before commit. Any exception leads the caller to roll back.
	 */
	public void updateCompetencia() throws SfingeHibernateException;

	public void commitDBVersionControl() throws SfingeHibernateException;

	public void rollbackDBVersionControl() throws SfingeHibernateException;

}
