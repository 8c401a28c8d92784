/*
 * Reads and writes Responsavel records through the Hibernate session that SfingeBusinessDAO
 * provides, and every lookup and delete is restricted to one identificadorUnidadeGestora. Lookups
 * build query text by appending the numeric arguments. The text is then run as a native SQL query
 * mapped to Responsavel, as an HQL iteration, or as a Criteria query. Inserts and updates go to
 * the inherited salvar and update methods, which also receive the unit id. Each data method
 * catches HibernateException and rethrows it as SfingeApplicationException with a fixed numeric
 * code, so callers only see the two Sfinge exception types.
 */
package br.gov.sc.tce.esfinge.model.application.generico.processoFuncional.responsavel;

import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeApplicationException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.generico.application.processoFuncional.beans.Responsavel;
import br.gov.sc.tce.esfinge.model.framework.dao.SfingeBusinessDAO;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import net.sf.hibernate.HibernateException;
import net.sf.hibernate.Query;
import net.sf.hibernate.expression.Expression;

/**
 * Declares no fields of its own; the Hibernate session each method uses comes from the superclass,
 * built from the session id passed to the constructor.
 */
public class ResponsavelDAO extends SfingeBusinessDAO
{

   /**
    * @param sfingeSessionID
    * @throws SfingeApplicationException
    * @throws SfingeHibernateException
    */
   public ResponsavelDAO(String sfingeSessionID)
      throws SfingeApplicationException, SfingeHibernateException
   {
      super(sfingeSessionID);
   }

   /**
    * @param numeroCPFResponsavel
    * @param identificadorUnidadeGestora
    * @return
    * @throws SfingeHibernateException
    * @throws SfingeApplicationException
    */
   public List getListResponsavelPorCPF(long numeroCPFResponsavel, int identificadorUnidadeGestora)
      throws SfingeHibernateException, SfingeApplicationException
   {

      List listRetornoResponsavel = null;
      try
      {
         StringBuffer sql = new StringBuffer();
         // Hibernate expands {responsavel.*} into the mapped columns of the alias, so the alias
         // here must match the "responsavel" string given to createSQLQuery below.
         sql.append("SELECT {responsavel.*} FROM Responsavel {responsavel} ");
         // Numbers are appended as decimal text, so CPF 12345678901 gives " WHERE numeroCpf =
         // 12345678901"; a CPF held as a long carries no leading zeros.
         sql.append(new StringBuffer(" WHERE numeroCpf = ").append(numeroCPFResponsavel).toString());
         sql.append(new StringBuffer(" AND   identificadorUnidadeGestora = ").append(
         identificadorUnidadeGestora).toString());
         // Each matching row comes back as a Responsavel entity; when nothing matches, the list is
         // empty.
         listRetornoResponsavel = super.getHibernateSession().createSQLQuery(sql.toString(), "responsavel",
         Responsavel.class).list();

      }
      catch (HibernateException e)
      {
         // Code 1303 is shared by most of the read methods here; only getResponsavelCpfCompetencia
         // uses a different one.
         throw new SfingeApplicationException(1303, e);
      }

      return listRetornoResponsavel;
   }

   /**
    * @return
    * @throws SfingeApplicationException
    * @throws SfingeHibernateException
    */
   public List getListResponsavel(int identificadorUnidadeGestora)
      throws SfingeHibernateException, SfingeApplicationException
   {

      List listRetornoResponsavel = null;
      try
      {
         StringBuffer sql = new StringBuffer();
         // Same query as the CPF lookup without the CPF filter, so it returns every responsavel of
         // the unit.
         sql.append("SELECT {responsavel.*} FROM Responsavel {responsavel} ");
         sql.append(new StringBuffer(" WHERE identificadorUnidadeGestora = ").append(
         identificadorUnidadeGestora).toString());
         listRetornoResponsavel = super.getHibernateSession().createSQLQuery(sql.toString(), "responsavel",
         Responsavel.class).list();

      }
      catch (HibernateException e)
      {
         throw new SfingeApplicationException(1303, e);
      }

      return listRetornoResponsavel;
   }

   /**
    * @return
    * @throws SfingeApplicationException
    * @throws SfingeHibernateException
    */
   public List getListConsultaResponsavel(int identificadorUnidadeGestora)
      throws SfingeHibernateException, SfingeApplicationException
   {

      List listRetornoResponsavel = null;
      try
      {
         StringBuffer sql = new StringBuffer();
         sql.append("SELECT {resp.*} FROM Responsavel resp ");
         sql.append(new StringBuffer(" WHERE   resp.identificadorUnidadeGestora = ").append(
         identificadorUnidadeGestora).toString());
         // The alias "resp" passed here matches {resp.*} in the select list; changing one requires
         // changing the other.
         listRetornoResponsavel = super.getHibernateSession().createSQLQuery(sql.toString(), "resp", Responsavel.class).list();
      }
      catch (HibernateException e)
      {
         throw new SfingeApplicationException(1303, e);
      }

      return listRetornoResponsavel;
   }

   /**
    * Recupera o responsável com a maior competência de um CPF.
    * 
    * <p>
    *    Exemplo:<br>
    * 
    *    01 Fulano / 02  Fulano / 03 Fulano /
    *    07 Azul   / 08  Fulano / 09 Fulano / 10 Fulano
    *    
    *    Ao selecionar o responsável "Fulano", serão exibidas as 
    *    competências de 1 à 10(10 ocasiões). Porém, o banco de 
    *    dados possui na verdade apenas 4 ocasiões (03  07  08  10).
    * </p>
    * 
    * 
    * @param cpfResponsavel
    *    Cpf do responsável selecionado.
    *    
    * @param identificadorUnidadeGestora
    *    Identificador da unidade gestora do responsável selecionado.
    *    
    * @return
    *    Uma lista com o responsável que possui maior competência
    *    daquela determinada competência clicada.
    *    
    * @throws SfingeHibernateException
    * @throws SfingeApplicationException
    * 
    */
   public List getResponsavelCpfCompetencia(long cpfResponsavel, int identificadorUnidadeGestora)
      throws SfingeHibernateException, SfingeApplicationException
   {
      // Starts as an empty list, so a CPF with no rows in the unit yields an empty list rather
      // than null.
      List resp = new ArrayList();

      try
      {
         StringBuffer sql = new StringBuffer();
         // This is HQL, not SQL: names refer to mapped Responsavel properties, and it runs through
         // iterate rather than createSQLQuery.
         sql.append("SELECT responsavel FROM Responsavel responsavel");
         sql.append(new StringBuffer(" WHERE responsavel.numeroCpf = ").append(cpfResponsavel).toString());
         sql.append(" AND   responsavel.competencia = ");

         // The subquery finds the highest competencia this CPF has within the unit; for rows with
         // competencia 3, 8 and 10 it yields 10, and the outer query returns every row of that CPF
         // and unit whose competencia is 10.
         sql.append(" (SELECT MAX(r.competencia) FROM Responsavel r");
         sql.append(new StringBuffer(" WHERE r.identificadorUnidadeGestora = ").append(
         identificadorUnidadeGestora).toString());
         sql.append(new StringBuffer(" AND   r.numeroCpf = ").append(cpfResponsavel).append(")").toString());

         // The outer unit filter is needed because the same CPF may exist in other units; without
         // it, their rows with the same competencia would also be returned.
         sql.append(new StringBuffer(" AND   responsavel.identificadorUnidadeGestora = ").append(
         identificadorUnidadeGestora).toString());

         // Copies each result the iterator yields into resp, so the caller gets a plain List.
         Iterator it = super.getHibernateSession().iterate(sql.toString());

         while (it.hasNext())
         {
            resp.add(it.next());
         }

      }
      catch (HibernateException e)
      {
         // Failures here are reported under code 150, not the 1303 used by the other reads.
         throw new SfingeApplicationException(150, e);
      }

      return resp;
   }

   /**
    * @param responsavel
    * @param identificadorUnidadeGestora
    * @return
    * @throws SfingeHibernateException
    * @throws SfingeApplicationException
    */
   public Responsavel incluirResponsavel(Responsavel responsavel, int identificadorUnidadeGestora)
      throws SfingeHibernateException, SfingeApplicationException
   {

      try
      {
         // salvar receives the unit id together with the entity; the same instance passed in is
         // returned after it runs.
         super.salvar(responsavel, identificadorUnidadeGestora);
      }
      catch (HibernateException e)
      {
         throw new SfingeApplicationException(1304, e);
      }

      return responsavel;
   }

   /**
    * @param responsavel
    * @param identificadorUnidadeGestora
    * @return
    * @throws SfingeHibernateException
    * @throws SfingeApplicationException
    */
   public Responsavel alterarResponsavel(Responsavel responsavel, int identificadorUnidadeGestora)
      throws SfingeHibernateException, SfingeApplicationException
   {

      try
      {
         // Uses the inherited update with the unit id, and returns the same instance the caller
         // passed.
         super.update(responsavel, identificadorUnidadeGestora);
      }
      catch (HibernateException e)
      {
         throw new SfingeApplicationException(1310, e);
      }

      return responsavel;
   }

   /**
    * @param idResponsavel
    * @param identificadorUnidadeGestora
    * @throws SfingeHibernateException
    * @throws SfingeApplicationException
    */
   public void excluirResponsavel(long idResponsavel, int identificadorUnidadeGestora)
      throws SfingeHibernateException, SfingeApplicationException
   {
      try
      {
         StringBuffer sql = new StringBuffer();
         // The HQL select is handed to Session.delete(String), which loads each object matching
         // the query and deletes it, so an id with no match in this unit deletes nothing and
         // raises no error.
         sql.append("SELECT responsavel FROM Responsavel responsavel ");
         sql.append(new StringBuffer(" WHERE responsavel.id = ").append(idResponsavel).toString());
         sql.append(new StringBuffer(" AND   responsavel.identificadorUnidadeGestora = ").append(
         identificadorUnidadeGestora).toString());

         super.getHibernateSession().delete(sql.toString());
      }
      catch (HibernateException e)
      {
         throw new SfingeApplicationException(1309, e);
      }
   }

   public Responsavel getResponsavelPorId(long identificador, int identificadorUnidadeGestora)
      throws SfingeApplicationException, SfingeHibernateException
   {
      Responsavel resp = null;
      try
      {
         StringBuffer sql = new StringBuffer();
         sql.append("SELECT {responsavel.*} FROM Responsavel responsavel ");
         sql.append(new StringBuffer(" WHERE identificador = ").append(identificador).toString());
         sql.append(new StringBuffer(" AND   identificadorUnidadeGestora = ").append(
         identificadorUnidadeGestora).toString());

         Query sqlQuery = super.getHibernateSession().createSQLQuery(sql.toString(), "responsavel",
         Responsavel.class);
         // Capping the result at one row lets uniqueResult return the single entity, or null when
         // none matches, instead of failing when several rows share the identifier.
         sqlQuery.setMaxResults(1);
         resp = (Responsavel) sqlQuery.uniqueResult();
      }
      catch (HibernateException e)
      {
         throw new SfingeApplicationException(1303, e);
      }

      return resp;
   }

   public List getListResponsavelPorCompetencia(long competencia, int identificadorUnidadeGestora)
      throws SfingeHibernateException, SfingeApplicationException
   {
      List retorno = null;
      try
      {
         StringBuffer sql = new StringBuffer();
         sql.append("SELECT {responsavel.*} FROM Responsavel {responsavel} ");
         // Competencia is compared as a number, appended in decimal like the other arguments.
         sql.append(new StringBuffer(" WHERE competencia = ").append(competencia).toString());
         sql.append(new StringBuffer(" AND   identificadorUnidadeGestora = ").append(
         identificadorUnidadeGestora).toString());

         retorno = super.getHibernateSession().createSQLQuery(sql.toString(), "responsavel",
         Responsavel.class).list();
      }
      catch (HibernateException e)
      {
         throw new SfingeApplicationException(1303, e);
      }
      return retorno;
   }

   /**
    * @param numeroCpf
    * @param identificadorUnidadeGestora
    * @return
    * @throws SfingeApplicationException
    * @throws SfingeHibernateException
    */
   public Responsavel getChaveUnica(long numeroCpf, int identificadorUnidadeGestora)
      throws SfingeApplicationException, SfingeHibernateException
   {
      Responsavel responsavel = null;

      try
      {
         // Two equality restrictions on the mapped properties; uniqueResult returns null when no
         // row matches and raises a HibernateException when more than one does, which is rethrown
         // as code 1303.
         responsavel = (Responsavel) super.getHibernateSession().createCriteria(Responsavel.class).add(
         Expression.eq("numeroCpf", new Long(numeroCpf))).add(Expression.eq("identificadorUnidadeGestora", new Integer(identificadorUnidadeGestora)))
               .uniqueResult();
      }
      catch (HibernateException e)
      {
         throw new SfingeApplicationException(1303, e);
      }

      return responsavel;
   }

}
