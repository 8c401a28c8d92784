package br.gov.sc.tce.esfinge.model.tabelabasico.tipoDeducaoReceita;

import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeApplicationException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.common.tabelabasico.TipoDeducaoReceita;
import br.gov.sc.tce.esfinge.model.framework.tabelaBasica.TabelaBasicaDAO;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import net.sf.hibernate.HibernateException;
import net.sf.hibernate.Query;
import net.sf.hibernate.expression.Expression;

public class TipoDeducaoReceitaDAO extends TabelaBasicaDAO {

   /**
    * Construtor
    * @param sessionID
    * @throws SfingeApplicationException
    * @throws SfingeHibernateException
    */
   public TipoDeducaoReceitaDAO(String sessionID) throws SfingeApplicationException, SfingeHibernateException {
      super(sessionID);
   }

    /**
     * Método que retorna uma lista de Tipo de Deducões de Receita dentro do intervalo de validade.
     * @param strDataCompetencia data de competencia.
     * @return lista de Tipo de Deducões de Receita.
     * @throws SfingeApplicationException
     * @throws SfingeHibernateException 
     */
    public List getTipoDeducaoReceita(String strDataCompetencia) throws SfingeApplicationException, SfingeHibernateException {
        StringBuffer strSql = new StringBuffer();
        List list = new ArrayList();
        Iterator it;

        try {
    
            // HQL over the mapped entity; unlike the reinstatement query, dataAtivacao <= date
            // applies to every row, including those never deactivated.
            strSql.append("Select t From TipoDeducaoReceita t ");
            strSql.append("where t.dataAtivacao <= ?");
            strSql.append(" and (t.dataDesativacao >= ?");
            strSql.append("  or t.dataDesativacao is null )");
            
            Query query = super.getHibernateSession().createQuery(strSql.toString());
            query.setString(0, strDataCompetencia);
            query.setString(1, strDataCompetencia);
            // iterate() fetches identifiers first and loads each entity as it is reached, so all
            // rows are copied into a list before returning.
            it = query.iterate();
            while (it.hasNext()) {
                list.add(it.next());
            }

            return list;

        } catch (HibernateException e) {
            throw new SfingeApplicationException(1303, e);
        }
    }

    /**
     * Método que obtem o registro único do Tipo de Deducao Receita.
     * @param codigo Código do Tipo de Deducao Receita.
     * @return Objeto do tipo TipoDeducaoReceita.
     * @throws SfingeApplicationException Exceção de Aplicação
     * @throws SfingeHibernateException Exceção de Hibernate
     */
    public TipoDeducaoReceita getChaveUnica(int codigo) throws SfingeApplicationException, SfingeHibernateException {
        try {
            TipoDeducaoReceita tipoDeducaoReceita = null;
            tipoDeducaoReceita = (TipoDeducaoReceita)super.getHibernateSession()
                .createCriteria(TipoDeducaoReceita.class)
                .add(Expression.eq("codigo",new Integer(codigo)))
                .uniqueResult();
            return tipoDeducaoReceita;
        } catch (HibernateException e) {
            throw new SfingeApplicationException(1303, e);
        }
    }
 
    public List getTipoDeducaoReceita() throws SfingeHibernateException, SfingeApplicationException {
        try {
            StringBuffer sql = new StringBuffer();
            // Native SQL with no WHERE clause, so every row is returned whatever its activation
            // dates.
            sql.append("SELECT {obj.*}");
            sql.append(" FROM TipoDeducaoReceita obj");
    
            Query sqlQuery = super.getHibernateSession().createSQLQuery(sql.toString(), "obj", TipoDeducaoReceita.class);
            return sqlQuery.list();
        } catch (HibernateException e) {
            throw new SfingeApplicationException(1303, e);
        }
    }

}
