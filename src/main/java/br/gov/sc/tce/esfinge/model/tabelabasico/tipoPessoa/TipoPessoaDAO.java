/*
 * Reads person-type rows through Hibernate for the business object. Two native SQL queries map
 * every column to the TipoPessoa entity, an HQL query filters by an activation date, and a
 * criteria lookup finds one row by code. The TipoPessoa class is loaded by name once and kept in a
 * static field shared by the three class-based methods. Hibernate failures are rethrown as
 * application error 1303.
 */
package br.gov.sc.tce.esfinge.model.tabelabasico.tipoPessoa;

import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeApplicationException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.common.tabelabasico.TipoPessoa;
import br.gov.sc.tce.esfinge.model.framework.tabelaBasica.TabelaBasicaDAO;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import net.sf.hibernate.HibernateException;
import net.sf.hibernate.Query;
import net.sf.hibernate.Session;
import net.sf.hibernate.expression.Expression;

public class TipoPessoaDAO
    extends TabelaBasicaDAO
{
  /**
   * Shared by all instances and filled on first use by whichever method needs the class first.
   */
  static Class tipoPessoaClass;
  public TipoPessoaDAO(String sfingeSessionID) throws SfingeHibernateException {
    super(sfingeSessionID);
  }

  public List getListTipoPessoa()  throws SfingeApplicationException, SfingeHibernateException {
    try {

      StringBuffer strSql = new StringBuffer();

      // Hibernate expands {tipoPessoa.*} to the entity's mapped columns for the alias given to
      // createSQLQuery, so the selected columns follow the mapping.
      strSql.append("Select {tipoPessoa.*} ");
      strSql.append("From TipoPessoa tipoPessoa");

      Class tipoClass = tipoPessoaClass;
	    	if (tipoClass == null) {
	    		try {
		          // forName is static, so calling it through the null local does not throw; a
		          // missing class becomes NoClassDefFoundError.
		          tipoClass = tipoClass.forName( "br.gov.sc.tce.esfinge.common.tabelabasico.TipoPessoa" );
				} catch( ClassNotFoundException e ) {
					throw new NoClassDefFoundError(e.getMessage());
				}
				tipoPessoaClass = tipoClass;
			}
	        Query q = null;
	        // The alias argument must match the name in braces and in the FROM clause so Hibernate
	        // can map each row to TipoPessoa.
	        q = super.getHibernateSession().createSQLQuery(strSql.toString(), "tipoPessoa", tipoClass);
	        return q.list();

    }catch(HibernateException e){
      throw new SfingeApplicationException(1303,e);
    }
  }
  public List getTipoPessoa(long id)  throws SfingeApplicationException, SfingeHibernateException {
      try {

        StringBuffer strSql = new StringBuffer();

        strSql.append("Select {tipoPessoa.*} ");
        strSql.append("From TipoPessoa tipoPessoa ");
        // The id is a long appended to the SQL and compared with the identificador column; the
        // list is empty when no row matches.
        strSql.append(new StringBuffer("Where tipoPessoa.identificador = ").append(id).toString());

        Class tipoClass = tipoPessoaClass;
		    	if (tipoClass == null) {
		    		try {
			          tipoClass = tipoClass.forName( "br.gov.sc.tce.esfinge.common.tabelabasico.TipoPessoa" );
					} catch( ClassNotFoundException e ) {
						throw new NoClassDefFoundError(e.getMessage());
					}
					tipoPessoaClass = tipoClass;
				}
	        Query q = null;
	        q = super.getHibernateSession().createSQLQuery(strSql.toString(), "tipoPessoa", tipoClass);
	        return q.list();

      }catch(HibernateException e){
        throw new SfingeApplicationException(1303,e);
      }
    }

  public List getListaTipoPessoa(String dataCompetencia) throws SfingeApplicationException, SfingeHibernateException
  {
    try{
     List list = new ArrayList();
     StringBuffer sql = new StringBuffer();

     sql.append("SELECT tipoPessoa FROM TipoPessoa tipoPessoa ");
     // A row is active on the date when it was activated on or before it and was either
     // deactivated on or after it or never deactivated. For example, a row activated earlier with
     // no deactivation date qualifies.
     sql.append(" where tipoPessoa.dataAtivacao  <= ?");
     sql.append(" and (tipoPessoa.dataDesativacao >= ?");
     sql.append(" or tipoPessoa.dataDesativacao is null) ");

     Query q = super.getHibernateSession().createQuery(sql.toString());
     // The same date fills both placeholders, in order.
     q.setString(0, dataCompetencia);
     q.setString(1, dataCompetencia);
     Iterator it = q.iterate();

     while (it.hasNext())
       list.add(it.next());
     return list;

   } catch(HibernateException e){
     throw new SfingeApplicationException(1303, e);
   }
  }

    public TipoPessoa getChaveUnica(long codigoTipoPessoa) throws SfingeApplicationException, SfingeHibernateException
    {
      try{
        TipoPessoa tipoPessoa = null;
        Session hibernateSession = super.getHibernateSession();

        Class tipoClass = tipoPessoaClass;

         if (tipoClass == null) {
           try {
             // Same lazy fill of the shared class cache as in the list queries.
             tipoClass = tipoClass.forName( "br.gov.sc.tce.esfinge.common.tabelabasico.TipoPessoa" );
           } catch( ClassNotFoundException e ) {
             throw new NoClassDefFoundError(e.getMessage());
           }
           tipoPessoaClass = tipoClass;
         }

         // Returns null when no row has the code; more than one match raises a Hibernate
         // exception, which is rethrown as 1303.
         tipoPessoa = (TipoPessoa)hibernateSession.createCriteria(tipoClass).add(Expression.eq("codigoTipoPessoa", new Long(codigoTipoPessoa))).uniqueResult();
         return tipoPessoa;
      } catch(HibernateException e){
        throw new SfingeApplicationException(1303, e);
      }
    }
}
