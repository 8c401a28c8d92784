/*
 * Data access for validation messages on the Hibernate session obtained from the base class. It
 * offers a lookup by id through a criteria query, a native SQL query that maps every row to
 * ValidacaoMensagem, and a save. None of these methods commits or closes the session; the business
 * object does that. HibernateException is passed on to the caller unchanged.
 */
package br.gov.sc.tce.esfinge.model.tabelabasico.validacaoMensagem;

import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.common.tabelabasico.ValidacaoMensagem;
import br.gov.sc.tce.esfinge.model.framework.tabelaBasica.TabelaBasicaDAO;

import java.util.List;

import net.sf.hibernate.HibernateException;
import net.sf.hibernate.Query;
import net.sf.hibernate.Session;
import net.sf.hibernate.expression.Expression;

public class ValidacaoMensagemDAO extends TabelaBasicaDAO {

  /**
   * Shared by both query methods and all instances, and filled by loading the class by name on
   * first use.
   */
  static Class classeValidacaoMensagem;
  
  public ValidacaoMensagemDAO(String sessionID) throws SfingeHibernateException {
    super(sessionID);
  }

  /**
   * Recupera uma ValidacaoMensagem por identificador.
   * 
   * @param identificador - Identificador da validacao
   */
  public ValidacaoMensagem getValidacaoMensagem (long identificador) throws HibernateException, SfingeHibernateException { 
 
    ValidacaoMensagem validacao = null;

    Session hibernateSession = super.getHibernateSession();
    Class classe = classeValidacaoMensagem;
    if (classe == null) {
      try {
        classe = Class.forName("br.gov.sc.tce.esfinge.common.tabelabasico.ValidacaoMensagem");
      }
      catch (ClassNotFoundException e) {
        throw new NoClassDefFoundError(e.getMessage());
      }
      classeValidacaoMensagem = classe;
    }
    // uniqueResult gives null when no row has this id.
    validacao = (ValidacaoMensagem) hibernateSession.createCriteria(classe)
          .add(Expression.eq("id",new Long(identificador))).uniqueResult();       	
    
    return validacao;	
  }
	  
  /**
   * Recupera lista de todas as ValidacoesMensagens.
   */
  public List getLstValidacaoMensagem () throws HibernateException, SfingeHibernateException { 

    StringBuffer sql = new StringBuffer ();
    // Hibernate expands {v.*} to the columns mapped for the entity aliased v; with no WHERE or
    // ORDER BY, every row is returned in no set order.
    sql.append ("SELECT {v.*} FROM ValidacaoMensagem v ");

    Session hibernateSession = super.getHibernateSession();
    
    String s = sql.toString();
    Class classe = classeValidacaoMensagem;
    if (classe == null) {
      try {
        classe = Class.forName("br.gov.sc.tce.esfinge.common.tabelabasico.ValidacaoMensagem");
      }
      catch (ClassNotFoundException e) {
        throw new NoClassDefFoundError(e.getMessage());
      }
      classeValidacaoMensagem = classe;
    }
    // Binds alias v to the ValidacaoMensagem class so each row comes back as an entity instance.
    Query sqlQuery = hibernateSession.createSQLQuery(s, "v", classe);

    return sqlQuery.list();

  }
  
  /**
   * Grava a validacao no banco.
   * 
   * @param validacaoMensagem - ValidacaoMensagem
   */
  public void incluiValidacaoMensagem (ValidacaoMensagem validacaoMensagem) throws HibernateException, SfingeHibernateException { 
    // Nothing here commits, so the new row is durable only once the caller commits the session's
    // transaction.
    super.getHibernateSession().save(validacaoMensagem);
  }
}
