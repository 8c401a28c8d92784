package br.gov.sc.tce.esfinge.model.application.loa.orcamento;

import br.gov.sc.tce.esfinge.common.application.loa.beans.Orcamento;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeApplicationException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.model.framework.dao.SfingeBusinessDAO;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import net.sf.hibernate.HibernateException;
import net.sf.hibernate.Query;
import net.sf.hibernate.Session;
import net.sf.hibernate.expression.Expression;

/**
 * Data access for Orcamento rows. Every query and write also takes the Unidade Gestora identifier,
 * so a caller can only reach rows of that unit.
 */
public class OrcamentoDAO  extends SfingeBusinessDAO {

/**
* Constructor DAO.
* @param sessionID Identificador da sess&atilde;o do usu&aacute;rio.
* @throws SfingeApplicationException Exce&ccedil;&atilde;o da camada Aplica&ccedil;&atilde;o do sistema.
* @throws SfingeHibernateException
*/
public OrcamentoDAO(String sessionID)
			throws SfingeApplicationException, SfingeHibernateException {
	super(sessionID);
}

/**
* Recupera lista dos orcamentos da Unidade Gestora.
* @param identificadorUnidadeGestora Identificador da Unidade Gestora.
*
* @return Uma lista de Orcamento.
*
* @throws SfingeApplicationException Exce&ccedil;&atilde;o da camada Aplica&ccedil;&atilde;o do sistema.
*/
public 	List getListOrcamento( int identificadorUnidadeGestora) throws SfingeApplicationException, SfingeHibernateException {
	List orcamento = new ArrayList();
	try {
		// Numeric ids are concatenated straight into the SQL text, so no quoting is needed. The
		// query returns an empty list when the unit has no rows.
		StringBuffer sb = new StringBuffer( "SELECT {orcamento.*} FROM Orcamento orcamento where orcamento.identificadorUnidadeGestora = " );
		sb.append( identificadorUnidadeGestora );
		Session hibernateSession = getHibernateSession();
		// The alias "orcamento" must match the {orcamento.*} placeholder in the SQL, or Hibernate
		// cannot map the columns to Orcamento.
		Query sq = hibernateSession.createSQLQuery( sb.toString(), "orcamento", Orcamento.class );
		orcamento =  sq.list();
	}
	catch (HibernateException e) {
		// Every Hibernate failure is wrapped with a numeric message code. Listing uses 1303, the
		// same code the other lookups use.
		throw new SfingeApplicationException( 1303L, e);
	}
	return orcamento;
}

/**
* Salva o Bean na base de dados.
* @param orcamento Bean a ser persistido.
*
* @return Orcamento inclu&iacute;do.
*
* @throws SfingeApplicationException Exce&ccedil;&atilde;o da camada Aplica&ccedil;&atilde;o do sistema.
* @throws SfingeHibernateException
*/
public 	Orcamento incluirOrcamento( Orcamento orcamento, int identificadorUnidadeGestora) throws SfingeHibernateException, SfingeApplicationException {
    try {
    	// The unit identifier is passed to the base class together with the bean. The same bean
    	// instance is returned to the caller.
    	super.salvar( orcamento, identificadorUnidadeGestora );
    	return orcamento;
    }
    catch (HibernateException e) {
    	throw new SfingeApplicationException( 1304L, e);
    }
}

/**
* Atualiza o Orcamento na base de dados.
* @param orcamento Bean a ser atualizado.
*
* @return Orcamento alterado.
*
* @throws SfingeApplicationException Exce&ccedil;&atilde;o da camada Aplica&ccedil;&atilde;o do sistema.
* @throws SfingeHibernateException
*/
public 	Orcamento alterarOrcamento( Orcamento orcamento, int identificadorUnidadeGestora) throws SfingeHibernateException, SfingeApplicationException  {
	try {
		// The update goes through the base class with the unit identifier, as with inclusion. A
		// failure is reported with code 1310.
		super.update(orcamento, identificadorUnidadeGestora);
		return orcamento;
	}
    catch(HibernateException e) {
        throw new SfingeApplicationException(1310L, e);
    }
}

/**
* Exclui um Orcamento.
* @param idOrcamento Id de Orcamento que deve ser exclu&iacute;do.
*
* @throws SfingeApplicationException Exce&ccedil;&atilde;o da camada Aplica&ccedil;&atilde;o do sistema.
*/
public 	void excluirOrcamento( long idOrcamento, int identificadorUnidadeGestora) throws SfingeHibernateException, SfingeApplicationException  {
	try {
		StringBuffer s = new StringBuffer();
		s.append( "SELECT orcamento FROM Orcamento orcamento " );
		// This is an HQL query, not SQL, because Session.delete(String) loads the matching objects
		// and then deletes them. When nothing matches, nothing is deleted and no error is raised.
		s.append( new StringBuffer("WHERE orcamento.id = ").append(idOrcamento).toString() );
		s.append( new StringBuffer(" AND orcamento.identificadorUnidadeGestora = ").append( identificadorUnidadeGestora ).toString() );
		getHibernateSession().delete( s.toString() );
	}
    catch(HibernateException e) {
        throw new SfingeApplicationException( 1309L, e );
    }
}

/**
* Encontra uma Lista Orcamento, passando como parametro o Id Orcamento.
* @param idOrcamento Id Orcamento que deve ser pesquisado.
*
* @return Uma lista de Orcamento.
*
* @throws SfingeApplicationException Exce&ccedil;&atilde;o da camada Aplica&ccedil;&atilde;o do sistema.
*/
public 	List getOrcamentoId( long idOrcamento, int identificadorUnidadeGestora) throws SfingeApplicationException, SfingeHibernateException {
	List lstOrcamento = new ArrayList();
	StringBuffer strSql  = new StringBuffer();
	try {
		strSql.append( "select orcamento from Orcamento orcamento " );
		strSql.append( new StringBuffer("where orcamento.id = ").append(idOrcamento).toString() );
		strSql.append( new StringBuffer(" AND orcamento.identificadorUnidadeGestora = ").append( identificadorUnidadeGestora ).toString() );
		// Only the first match is kept, so the list has at most one element. It is empty when the
		// id does not exist for this unit.
		Iterator it = getHibernateSession().iterate( strSql.toString() );
		if (it.hasNext()) {
			lstOrcamento.add( it.next() );
		}
	}
	catch (HibernateException e) {
		throw new SfingeApplicationException(1303L, e);
	}
	return lstOrcamento;
}

/**
* Encontra uma instancia da classe Orcamento, passando como parametro o Identificador.
* @param identificador Identificador que deve ser pesquisado.
*
* @return Um Orcamento.
*
* @throws SfingeApplicationException Exce&ccedil;&atilde;o da camada Aplica&ccedil;&atilde;o do sistema.
* @throws SfingeHibernateException
*/
public 	Orcamento getOrcamento( long identificador, int identificadorUnidadeGestora) throws SfingeApplicationException,  SfingeHibernateException {
	try {
		StringBuffer sql = new StringBuffer();
		// The id column is written unqualified as Identificador, while the unit column is
		// qualified with the alias.
		sql.append( new StringBuffer("SELECT {orcamento.*} FROM Orcamento orcamento where Identificador = ").append( identificador ).append( " AND orcamento.identificadorUnidadeGestora = ").append( identificadorUnidadeGestora ).toString() );
		Query query = getHibernateSession().createSQLQuery( sql.toString(), "orcamento", Orcamento.class);
		// The query is limited to one row, so uniqueResult returns null when there is no match
		// instead of failing on duplicates.
		query.setMaxResults( 1 );
		return (Orcamento)query.uniqueResult();
	}
	catch (HibernateException he) {
		throw new SfingeApplicationException( 1303L, he );
	}
}

/**
* Recupera lista de orcamentos pelo TextoJuridico ao qual est&atilde;o vinculados.
* @param idTextoJuridico
* @return Lista de orcamentos.
* @throws SfingeApplicationException
*/
public List getListaOrcamentoPorTextoJuridico(long idTextoJuridico, int identificadorUnidadeGestora)
throws SfingeApplicationException, SfingeHibernateException {
	try {
		StringBuffer sql = new StringBuffer();
		sql.append("SELECT {orcamento.*} FROM Orcamento orcamento ");
		sql.append( new StringBuffer(" WHERE orcamento.identificadorTextoJuridico = ").append(idTextoJuridico).toString() );
		sql.append( new StringBuffer(" AND orcamento.identificadorUnidadeGestora = ").append(identificadorUnidadeGestora).toString() );
		Query q = getHibernateSession().createSQLQuery( sql.toString(), "orcamento", Orcamento.class );
        return q.list();
	}
	catch (HibernateException he) {
		throw new SfingeApplicationException(1303L, he);
	}
}

/**
* Recupera lista de orcamentos pela compet&ecirc;ncia.
* @param competenciaAtual
* @return Lista de orcamentos.
* @throws SfingeApplicationException
*/
public List getListaOrcamentoPorCompetencia(long competenciaAtual, int identificadorUnidadeGestora)
throws SfingeApplicationException, SfingeHibernateException {
	try {
		StringBuffer sql = new StringBuffer();
		sql.append("SELECT {orcamento.*} FROM Orcamento orcamento ");
		sql.append( new StringBuffer(" WHERE orcamento.competencia = ").append(competenciaAtual).toString() );
		sql.append( new StringBuffer(" AND orcamento.identificadorUnidadeGestora = ").append(identificadorUnidadeGestora).toString() );
		Query q = getHibernateSession().createSQLQuery( sql.toString(), "orcamento", Orcamento.class );
        return q.list();
	}
	catch (HibernateException he) {
		throw new SfingeApplicationException(1303L, he);
	}
}

/**
 * Encontra um Orcamento, passando como parametro a chave &uacute;nica: Ano e Unidade Gestora.
 * @param dataAno Ano que deve ser pesquisado.
 * @param identificadorUnidadeGestora Unidade Gestora que deve ser pesquisada.
 * @return Um Orcamento.
 * @throws SfingeApplicationException
 */
public Orcamento getChaveUnica( int dataAno, int identificadorUnidadeGestora )
throws SfingeApplicationException, SfingeHibernateException {
	try {
		Orcamento orcamento = null;
		// uniqueResult returns null when no row has this year and unit. It throws a
		// HibernateException, reported as 1303, if more than one row matches the pair.
		orcamento = (Orcamento) getHibernateSession()
									.createCriteria(Orcamento.class)
									.add(Expression.eq("dataAno", new Integer( dataAno ) ) )
									.add(Expression.eq("identificadorUnidadeGestora", new Integer( identificadorUnidadeGestora) ) )
									.uniqueResult();
		return orcamento;
	}
    catch(HibernateException e) {
        throw new SfingeApplicationException( 1303L, e );
    }
}

}
