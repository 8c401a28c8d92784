package br.gov.sc.tce.esfinge.model.tabelabasico.tipoAcao;

import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeApplicationException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.common.tabelabasico.TipoAcao;
import br.gov.sc.tce.esfinge.model.framework.tabelaBasica.TabelaBasicaDAO;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import net.sf.hibernate.HibernateException;
import net.sf.hibernate.Query;
import net.sf.hibernate.Session;
import net.sf.hibernate.expression.Expression;

/**
 * Camada de acesso aos dados dos tipos de ação
 * 
 */
public class TipoAcaoDAO extends TabelaBasicaDAO
{
    /**
     * Holds the TipoAcao Class once it has been looked up, without synchronization.
     */
    static Class tipoAcaoClass;
	
/**
 * Construtor
 * @param sessionID : Identificador da sessão 
 * @throws SfingeApplicationException : repassado da classe Sessao
 * @throws SfingeHibernateException : repassado da classe Sessao
 */
public TipoAcaoDAO(String sessionID) throws SfingeApplicationException, SfingeHibernateException
{
	super(sessionID);
}

/**
 * Obtem a lista de tipos de ação.
 * @return lista de tipo de ação
 * @param strDataCompetencia
 * @throws SfingeApplicationException : Erro na aplicação
 */
public List getTipoAcao(String strDataCompetencia) throws SfingeApplicationException, SfingeHibernateException
{
	Iterator it;
	StringBuffer strSql = new StringBuffer();
	List list = new ArrayList();
	
	/** Construcao da clausula HQL */
	try {
		strSql.append("Select tipoAcao ");
    	strSql.append("From TipoAcao tipoAcao ");
    	// Matches types of action active on the competence date: activated on or before it, and
    	// either with no deactivation date or deactivated on or after it.
    	strSql.append("where tipoAcao.dataAtivacao <= :dataCompetencia");
    	strSql.append(" and (tipoAcao.dataDesativacao >= :dataCompetencia");
    	strSql.append(" or tipoAcao.dataDesativacao is null) ");		

    	Query query = super.getHibernateSession().createQuery(strSql.toString());
    	query.setString("dataCompetencia", strDataCompetencia);
    	it = query.iterate();
		
		while(it.hasNext())
					list.add(it.next());

		return(list);
	} catch (HibernateException e) {
		throw new SfingeApplicationException(1303L, e);
	}
}

	/**
	 * Obtém a lista de tipos de ação por competência.
	 * 
	 * @return lista de tipo de ação
	 * @param competenciaInicial - data de ativação.
	 * @param competenciaFinal - data de desativação.
	 * @throws SfingeApplicationException
	 * @throws SfingeHibernateException
	 */
	public List getTipoAcaoPorCompetencia(String competenciaInicial, String competenciaFinal) throws SfingeApplicationException, SfingeHibernateException
	{
		
	 	StringBuffer sql = new StringBuffer();
		List list = new ArrayList();
		Iterator it;
		
	 try {
		 	sql.append("Select t ");
		 	sql.append("from TipoAcao t ");
		 	// Requires activation on or before the start date and either deactivation on or after
		 	// the end date or no deactivation. For example, an activation in 2010 with a null
		 	// deactivation matches the range 2012 to 2014.
		 	sql.append("where (t.dataAtivacao <= :competenciaInicial ");
		 	sql.append("and t.dataDesativacao >= :competenciaFinal) ");
		 	sql.append("or (t.dataAtivacao <= :competenciaInicial ");
		 	sql.append("and t.dataDesativacao is null)");
		 
		 	Query query = super.getHibernateSession().createQuery(sql.toString());
		 	query.setString("competenciaInicial", competenciaInicial);
		 	query.setString("competenciaFinal", competenciaFinal);
		 	it = query.iterate();
	 
		 	while (it.hasNext())
		 		list.add(it.next());
	 
		 	return(list);
	 } catch (HibernateException e) {
            throw new SfingeApplicationException(1303L, e);
         }
		 
	}

/**
 * Returns null when nothing matches; a new list is made on each row, so at most the last row is
 * returned.
 */
public List getTipoAcao(long idTipoAcao) throws SfingeHibernateException, SfingeApplicationException{
		
	try {
        List lstTipoAcao = null;
		
		StringBuffer strSql = new StringBuffer();
		strSql.append("select tipoAcao ");
		strSql.append("from TipoAcao tipoAcao ");
		strSql.append("where tipoAcao.id = ").append(idTipoAcao);
		
		Iterator it = super.getHibernateSession().iterate(strSql.toString());
		
	    while (it.hasNext()){
	    	lstTipoAcao = new ArrayList();
	    	lstTipoAcao.add(it.next());		    
	    }
		
		return(lstTipoAcao);
	} catch (HibernateException e) {
			throw new SfingeApplicationException(1303L, e);
		}
	}


	/**
	 * Método para obter um determinado Tipo de Ação a partir 
	 * do seu código (chave-única)
	 * @param codigoTipoAcao - Código do tipo de ação.
	 * @return Um objeto TipoAcao, que representa o tipo de ação que possui o
	 * código passado por parâmetro.
	 * @throws HibernateException
	 */
	public TipoAcao getChaveUnica(long codigoTipoAcao) throws SfingeApplicationException, HibernateException, SfingeHibernateException
	{
		TipoAcao tipo = null;
		Session hibernateSession = super.getHibernateSession();
		Class c = tipoAcaoClass;
        if (c == null) {
            try {
                c = Class.forName("br.gov.sc.tce.esfinge.common.tabelabasico.TipoAcao");
            } catch (ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
            tipoAcaoClass = c;
        }
        // Matches on the "tipoAcao" property, so the code is compared against that field; more
        // than one match raises HibernateException.
        tipo = (TipoAcao) hibernateSession.createCriteria(c)
        				.add( Expression.eq("tipoAcao", new Long(codigoTipoAcao))).uniqueResult();	
		return tipo;
	}
}
