package br.gov.sc.tce.esfinge.model.tabelabasico.ente;

import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.common.tabelabasico.ValidacaoMensagem;
import br.gov.sc.tce.esfinge.model.framework.dao.SfingeBusinessDAO;

import net.sf.hibernate.HibernateException;

public class ValidacaoMensagemDAO extends SfingeBusinessDAO
{
	/**
	 * Construtor da classe ValidacaoMensagemDAO
	 * 
	 * @throws SfingeHibernateException
	 */
	public ValidacaoMensagemDAO(String pSessionID) throws SfingeHibernateException
	{
		super(pSessionID);
	}

	/**
	 * Insere um objeto ValidacaoMensagem no hibernate e salva; em caso de erro faz rollback
	 */
	public void incluiValidacaoMensagem(ValidacaoMensagem validacaoMensagem) throws HibernateException, SfingeHibernateException
	{
		try
		{
			super.getHibernateSession().save(validacaoMensagem);
			// Commit follows the save immediately, so each call is its own transaction.
			super.commit();
		}
		catch (HibernateException e)
		{
			// After rollback the exception is passed on, so callers learn that the insert
			// failed.
			super.rollback();
			throw e;
		}
	}
}
