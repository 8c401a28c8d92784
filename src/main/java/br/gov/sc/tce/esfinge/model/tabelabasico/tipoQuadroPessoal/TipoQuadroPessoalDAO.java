package br.gov.sc.tce.esfinge.model.tabelabasico.tipoQuadroPessoal;

import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeApplicationException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.common.tabelabasico.TipoQuadroPessoal;
import br.gov.sc.tce.esfinge.model.framework.tabelaBasica.TabelaBasicaDAO;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import net.sf.hibernate.expression.Expression;

/**
 * Faz as manipulações com a tabela envolvendo tipoQuadroPessoal um tipo de quadro é utlizada para diferenciar cargos
 * 
 */
public class TipoQuadroPessoalDAO extends TabelaBasicaDAO {

  /**
   * Cached Class for the criteria; filled on first use by Class.forName and reused afterwards.
   */
  static Class tipoQuadroPessoalClass = null;
  
  /**
   * Construtor obrigatório da DAO
   * 
   * @param sessionID
   * @throws SfingeApplicationException
   * @throws SfingeHibernateException 
   */
  public TipoQuadroPessoalDAO(String sessionID) throws SfingeApplicationException, SfingeHibernateException {
    super(sessionID);
  }

  /**
   * Obtém a lista de tipos de quadros
   * @param String dataCompetencia
   * @return List <TipoQuadroPessoal>
   * @throws SfingeApplicationException,
   *             SfingeHibernateException
   */
  public List getListTipoQuadro(String dataCompetencia) throws SfingeApplicationException, SfingeHibernateException {
    try {

      List tipoQuadroPessoal = new ArrayList();
      StringBuffer sql = new StringBuffer();
      // The OR is inside the parentheses, so rows with a null dataDesativacao are returned
      // only when their dataAtivacao is not later than the competence date.
      sql.append("Select tipoQuadroPessoal From TipoQuadroPessoal tipoQuadroPessoal");
      sql.append(" where tipoQuadroPessoal.dataAtivacao  <= ?");
      sql.append(" and (tipoQuadroPessoal.dataDesativacao >= ?");
      sql.append(" or tipoQuadroPessoal.dataDesativacao is null) ");
      // Both placeholders get the same string, so dataCompetencia must be in the format the date
      // columns compare against as text; a null string binds null and no rows match.
      Iterator it = super.getHibernateSession().createQuery(sql.toString())
          .setString(0, dataCompetencia)
          .setString(1, dataCompetencia)
          .iterate();
      // Copies every row into the list so it stays usable after the session closes; an empty
      // result gives an empty list, never null.
      while (it.hasNext())
        tipoQuadroPessoal.add(it.next());
      return tipoQuadroPessoal;
    } catch (net.sf.hibernate.HibernateException e) {
      // Unlike getChaveUnica below, failures here surface as SfingeHibernateException with the
      // cause kept.
      throw new SfingeHibernateException(1303, e);
    }
  }
  /**
   * Faz a chave única de tipoQuadroPessoal
   * 
   * @param codigoTipoQuadro
   * @return TipoQuadroPessoal
   * @throws SfingeApplicationException
   * @throws SfingeHibernateException
   */
  public TipoQuadroPessoal getChaveUnica(long codigoTipoQuadro) throws SfingeApplicationException, SfingeHibernateException {
    try {
      TipoQuadroPessoal tipoQuadroPessoal = null;
      // uniqueResult returns null when no row has the code and throws a HibernateException if more
      // than one does, which lands in the catch as code 1303.
      tipoQuadroPessoal = (TipoQuadroPessoal) super.getHibernateSession()
                                                   .createCriteria(tipoQuadroPessoalClass == null ? tipoQuadroPessoalClass = Class.forName("br.gov.sc.tce.esfinge.common.tabelabasico.TipoQuadroPessoal") : tipoQuadroPessoalClass)
                                                   .add(Expression.eq("codigoTipoQuadro",
                                                                      new Long(codigoTipoQuadro)))
                                                   .uniqueResult();
  
      return tipoQuadroPessoal;
  
    } catch (net.sf.hibernate.HibernateException e) {
      throw new SfingeApplicationException(1303, e);
    } catch (ClassNotFoundException e) {
      // A missing entity class is a deployment error, so it is rethrown as an Error rather than a
      // checked exception.
      throw new NoClassDefFoundError(e.getMessage());
    }
  }
}
