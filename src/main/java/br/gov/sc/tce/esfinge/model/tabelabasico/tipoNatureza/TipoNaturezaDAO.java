package br.gov.sc.tce.esfinge.model.tabelabasico.tipoNatureza;

import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeApplicationException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.common.tabelabasico.TipoNatureza;
import br.gov.sc.tce.esfinge.model.framework.tabelaBasica.TabelaBasicaDAO;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import net.sf.hibernate.HibernateException;
import net.sf.hibernate.Query;
import net.sf.hibernate.expression.Expression;

/**
 * DAO para acessar a tabela de tipos de Natureza
 * 
 *  
 */
public class TipoNaturezaDAO extends TabelaBasicaDAO {

	public TipoNaturezaDAO(String sessionID) throws SfingeApplicationException, SfingeHibernateException{
		super(sessionID);		
	}

	/**
	 * Método para obter o tipo de natureza através da data de competencia.
	 * 
	 * @param String strDataCompetencia
	 * @return List onde cada posição um objeto do tipo
	 *         <code>TipoNatureza</code>
	 * @throws SfingeApplicationException exceção do sistema
	 * @throws SfingeHibernateException exceção do hibernate
	 */
	public List getTipoNatureza(String strDataCompetencia) throws SfingeApplicationException,SfingeHibernateException {	
				
		Iterator it = null;
		StringBuffer strSql = new StringBuffer();			
		List list = new ArrayList();
		
		try {			
		    strSql.append("Select tipoNatureza From TipoNatureza tipoNatureza ");
		    strSql.append(new StringBuffer("where ")
		    .append("tipoNatureza.dataAtivacao <= ")
		    .append(":dataCompetencia").toString());
	
		    strSql.append(new StringBuffer(" and ( tipoNatureza.dataDesativacao >= ")
		    .append(":dataCompetencia").toString());
		    strSql.append(" or tipoNatureza.dataDesativacao is null ");
				            
		    strSql.append(" ) ");
		
		    // The query reads ativacao <= d AND (desativacao >= d OR desativacao IS NULL): rows with
		    // no deactivation date are returned only if their activation date is on or before the
		    // competence date.
		    Query query = super.getHibernateSession().createQuery(strSql.toString());
		    // The date is bound as a string, so its format must match what the database compares
		    // against the date columns.
		    query.setString("dataCompetencia", strDataCompetencia);
		    it = query.iterate();
		                       
		    while (it.hasNext()) {
		    	list.add(it.next());
		    }
		    return list;
		} catch (HibernateException e) {
		    throw new SfingeApplicationException(1303L, e);
		}
	}

	/**
	 * Método para obter Lista de Tipos de Naturezas
	 * 
	 * @return List onde cada posição um objeto do tipo
	 *         <code>TipoNatureza</code>
	 * @throws SfingeApplicationException exceção do sistema
	 * @throws SfingeHibernateException exceção do hibernate
	 */
	public List getListTipoNatureza() throws SfingeApplicationException,SfingeHibernateException {
		
		Iterator it = null;
		
		try {			
			List tiposNatureza = new ArrayList();
				
			StringBuffer buffer = new StringBuffer();
			buffer.append("select tiponatureza from TipoNatureza tiponatureza");
				
			// No WHERE clause, so every row is returned regardless of activation or deactivation
			// dates.
			it = super.getHibernateSession().iterate(buffer.toString());
			
			while(it.hasNext()) {
				tiposNatureza.add(it.next());
			}
			return tiposNatureza;			
		}
		catch(HibernateException e) {
			throw new SfingeApplicationException(1303L, e);
		}
	}
	
	/**
	 * Método para obter o tipo de natureza através do código
	 * 
	 * @param tipoNatureza código da natureza
	 * @return List onde cada posição um objeto do tipo
	 *         <code>TipoNatureza</code>
	 * @throws SfingeApplicationException exceção do sistema
	 * @throws SfingeHibernateException exceção do hibernate
	 */
	public List getTipoNaturezaCodigo(long tipoNatureza) throws SfingeApplicationException,SfingeHibernateException {
		
		Iterator it = null;
		try {			
			List tiposNatureza = new ArrayList();
				
			StringBuffer buffer = new StringBuffer();
			// The code is appended directly to the HQL; since it is a long, only digits and a sign
			// can appear.
			buffer.append("SELECT tiponatureza FROM TipoNatureza tiponatureza ")
			.append("WHERE codigoNatureza = ").append(tipoNatureza);
				
			it = super.getHibernateSession().iterate(buffer.toString());
			
			while(it.hasNext()) {
				tiposNatureza.add(it.next());
			}
			return tiposNatureza;			
		}
		catch(HibernateException e) {
			throw new SfingeApplicationException(1303L, e);
		}
	}
	
	/**
	 * Método para obter o tipo de natureza através do identificador.
	 * 
	 * @param identificador
	 * @return TipoNatureza
	 * @throws SfingeApplicationException exceção do sistema
	 * @throws SfingeHibernateException exceção do hibernate
	 */
	public TipoNatureza getTipoNatureza(long identificador) throws SfingeApplicationException,SfingeHibernateException {	

		try {
			StringBuffer sql = new StringBuffer();
			sql.append(new StringBuffer("SELECT {tipoNatureza.*} FROM TipoNatureza tipoNatureza where identificador = ").append(identificador).toString());
			// This is native SQL, so TipoNatureza and identificador are table and column names
			// here, and {tipoNatureza.*} is expanded by Hibernate into the entity's columns.
			Query tipoQuery = super.getHibernateSession().createSQLQuery(sql.toString(),"tipoNatureza", TipoNatureza.class);
			// Limiting to one row keeps uniqueResult from failing if several rows share the
			// identifier; null is returned when none match.
			tipoQuery.setMaxResults(1);
			return (TipoNatureza) tipoQuery.uniqueResult();						
		}
		catch(HibernateException e) {
			throw new SfingeApplicationException(1303L, e);
		}
	}
	
	/**
	 * Método para obter o tipo de natureza através do código
	 * 
	 * @param codigoNatureza
	 * @return objeto do tipo <code>TipoNatureza</code>, ou null se não encontrado
	 * @throws SfingeApplicationException exceção do sistema
	 * @throws SfingeHibernateException exceção do hibernate
	 */
	public TipoNatureza getChaveUnica(int codigoNatureza) throws SfingeApplicationException,SfingeHibernateException {
		try {		
			TipoNatureza tipoNatureza = null;
			// uniqueResult returns null when no row matches and throws if more than one row has
			// the same code, which surfaces as error 1303.
			tipoNatureza = (TipoNatureza) super.getHibernateSession().createCriteria(TipoNatureza.class).add(Expression.eq("codigoNatureza", new Integer(codigoNatureza))).uniqueResult();
			return tipoNatureza;
		}
		catch(HibernateException e) {
			throw new SfingeApplicationException(1303L, e);
		}
	}
	
}
