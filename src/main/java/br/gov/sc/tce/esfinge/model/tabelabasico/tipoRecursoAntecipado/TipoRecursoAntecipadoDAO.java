package br.gov.sc.tce.esfinge.model.tabelabasico.tipoRecursoAntecipado;

import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeApplicationException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.common.tabelabasico.TipoRecursoAntecipado;
import br.gov.sc.tce.esfinge.model.framework.tabelaBasica.TabelaBasicaDAO;

import java.util.List;

import net.sf.hibernate.HibernateException;
import net.sf.hibernate.expression.Expression;

public class TipoRecursoAntecipadoDAO extends TabelaBasicaDAO {
  
  /**
   * Class cache used only by the list query; getChaveUnica uses the class literal instead.
   */
  static Class tipoRecursoAntecipadoClass = null;
  
    /**
     * Construtor Obrigatório da DAO
     * @param sfingeSessionID
     * @throws SfingeHibernateException 
     */
    public TipoRecursoAntecipadoDAO(String sfingeSessionID) throws SfingeHibernateException {
        super(sfingeSessionID);
    }

    /**
     * Método que lista os tipos de recurso antecipado.
     * @param String dataCompetencia
     * @return List <TipoRecursoAntecipado>
     * @throws SfingeApplicationException,
     *             SfingeHibernateException
     */
    public List getListaTipoRecursoAntecipado(String dataCompetencia) throws SfingeApplicationException, SfingeHibernateException {

        try {
            
            StringBuffer sql = new StringBuffer();
        
            // Native SQL: {t.*} lets Hibernate expand the columns of the mapped class under alias
            // "t", so the alias in the query and in createSQLQuery must match.
            sql.append("SELECT {t.*} FROM TipoRecursoAntecipado t ");
            sql.append("WHERE t.dataAtivacao <= ? ");
            sql.append("AND (t.dataDesativacao >= ? ");
            // Rows with no deactivation date come back only if activated by the competence date.
            sql.append("OR t.dataDesativacao is null)");

            return super.getHibernateSession().createSQLQuery(sql.toString(), "t", tipoRecursoAntecipadoClass == null ? tipoRecursoAntecipadoClass = Class.forName("br.gov.sc.tce.esfinge.common.tabelabasico.TipoRecursoAntecipado") : tipoRecursoAntecipadoClass)
                .setString(0, dataCompetencia)
                .setString(1, dataCompetencia)
                .list();
            
        } catch (HibernateException e) {
            // The Hibernate cause is not attached here, unlike the other catch blocks that pass e.
            throw new SfingeApplicationException(1303);
        } catch (ClassNotFoundException e) {
          throw new NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * Faz a chave única do tipo de recurso
     * 
     * @param codigotipoRecursoAntecipado
     *            código do tipo de recurso.
     * @return TipoRecursoAntecipado
     * @throws SfingeApplicationException
     * @throws SfingeHibernateException
     */
    public TipoRecursoAntecipado getChaveUnica(int codigotipoRecursoAntecipado)
	    throws SfingeApplicationException, SfingeHibernateException {
	try {
	    TipoRecursoAntecipado tipoRecursoAntecipado = null;
	    // Null when no row matches; more than one match makes uniqueResult throw and it is
	    // reported as 1303.
	    tipoRecursoAntecipado = (TipoRecursoAntecipado) super
		    .getHibernateSession()
		    .createCriteria(TipoRecursoAntecipado.class)
		    .add(Expression.eq("tipoRecursoAntecipado",
			    new Integer(codigotipoRecursoAntecipado)))
		    .uniqueResult();

	    return tipoRecursoAntecipado;

	} catch (HibernateException e) {
	    throw new SfingeApplicationException(1303, e);
	}
    }

}
