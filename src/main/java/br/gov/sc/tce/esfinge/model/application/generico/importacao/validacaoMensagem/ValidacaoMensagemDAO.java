package br.gov.sc.tce.esfinge.model.application.generico.importacao.validacaoMensagem;

import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.generico.application.importacao.beans.ValidacaoMensagem;
import br.gov.sc.tce.esfinge.model.framework.dao.SfingeBusinessDAO;

import java.util.List;

import net.sf.hibernate.HibernateException;
import net.sf.hibernate.Query;
import net.sf.hibernate.Session;
import net.sf.hibernate.expression.Expression;

/**
 * Reads and saves ValidacaoMensagem through the Hibernate session tied to the given session ID.
 */
public class ValidacaoMensagemDAO extends SfingeBusinessDAO{

	/**
	 * Loaded by name on first use and shared by all instances.
	 */
	static Class	validacaoMensagemClass;

	/**
	 * Construtor da classe.
	 * 
	 * @param sessionID
	 * @throws SfingeHibernateException
	 */
	public ValidacaoMensagemDAO(String sessionID) throws SfingeHibernateException {
		super(sessionID);
	}

	/**
	 * Coleta um objeto ValidacaoMensagem deverminado pelo identificador informado.
	 * 
	 * @param identificador do objeto ValidacaoMensagem a ser coletado.
	 * @return ValidacaoMensagem coletada.
	 * @throws HibernateException, SfingeHibernateException
	 */
	public ValidacaoMensagem getValidacaoMensagem(long identificador) throws HibernateException, SfingeHibernateException {

		ValidacaoMensagem validacao = null;
		Session hibernateSession = super.getHibernateSession();

		try {

			if (validacaoMensagemClass == null) {
				validacaoMensagemClass = Class.forName("br.gov.sc.tce.esfinge.generico.application.importacao.beans.ValidacaoMensagem");
			}
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}

		// Returns null when no row has this identifier; more than one match throws
		// HibernateException.
		validacao = (ValidacaoMensagem) hibernateSession.createCriteria(validacaoMensagemClass).add(Expression.eq("id", new Long(identificador))).uniqueResult();

		return validacao;
	}
	
	
	/**
	 * Coleta todos os objetos ValidacaoMensagem existentes na base do sistema.
	 * 
	 * @return lista de ValidacaoMensagem.
	 * @throws HibernateException, SfingeHibernateException
	 */
	public List getLstValidacaoMensagem() throws HibernateException, SfingeHibernateException{
		//cria string buffer
		StringBuffer sql = new StringBuffer();

		//cria sql
		sql.append("SELECT {v.*} FROM ValidacaoMensagem v ");

		//obtem a sessao do hibernate
		Session hibernateSession = super.getHibernateSession();			
		
		//cria as classes para o hibernate buscar
		try {
			if (validacaoMensagemClass == null) {
				validacaoMensagemClass = Class.forName("br.gov.sc.tce.esfinge.generico.application.importacao.beans.ValidacaoMensagem");
			}
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}

		Query sqlQuery = hibernateSession.createSQLQuery(sql.toString(),"v", validacaoMensagemClass);
		
		return sqlQuery.list();
	}
	
	
	
	/**
	 * Inclui um objeto ValidacaoMensagem iformado na base do sistema.
	 * 
	 * @param validacao objeto a ser incluido na base do sistema.
	 * @throws HibernateException, SfingeHibernateException
	 */
	public void incluiValidacaoMensagem(ValidacaoMensagem validacao) throws HibernateException, SfingeHibernateException{
		(super.getHibernateSession()).save(validacao);
	}

	
}
