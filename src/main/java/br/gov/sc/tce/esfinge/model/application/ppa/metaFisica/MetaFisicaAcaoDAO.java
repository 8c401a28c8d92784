/*
 * Reads, checks, saves and deletes MetaFisicaAcao rows for one unidade gestora at a time. It also
 * looks up related AcaoPPA, Programa, PlanoPluriAnual and TextoJuridico entities. Most reads build
 * native SQL by appending parameter values into a StringBuffer and use createSQLQuery to map the
 * {alias.*} columns back onto entities; the others use HQL or Criteria on the session that the
 * base class provides. Every method takes identificadorUnidadeGestora and uses it to scope the
 * rows it touches. Most methods wrap HibernateException in SfingeApplicationException with a
 * numeric code, but three query methods let it propagate, and the class keeps no state of its own,
 * so calls may come in any order.
 */
package br.gov.sc.tce.esfinge.model.application.ppa.metaFisica;

import br.gov.sc.tce.esfinge.common.application.ppa.beans.AcaoPPA;
import br.gov.sc.tce.esfinge.common.application.ppa.beans.MetaFisicaAcao;
import br.gov.sc.tce.esfinge.common.application.ppa.beans.PlanoPluriAnual;
import br.gov.sc.tce.esfinge.common.application.ppa.beans.Programa;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeApplicationException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.generico.application.textoJuridico.beans.TextoJuridico;
import br.gov.sc.tce.esfinge.model.framework.dao.SfingeBusinessDAO;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import net.sf.hibernate.Criteria;
import net.sf.hibernate.HibernateException;
import net.sf.hibernate.Query;
import net.sf.hibernate.Session;
import net.sf.hibernate.expression.Expression;

/**
 * Extends SfingeBusinessDAO to reuse its Hibernate session and its salvar/update helpers; every
 * query below reads or writes MetaFisicaAcao or one of its related entities.
 */
public class MetaFisicaAcaoDAO extends SfingeBusinessDAO {

   /**
    * The session ID goes straight to SfingeBusinessDAO, which supplies the session that
    * getHibernateSession() returns below; nothing else is set up here.
    */
   public MetaFisicaAcaoDAO(String sessionID) throws SfingeApplicationException,
         SfingeHibernateException {
      super(sessionID);
   }

   /**
    * Runs an HQL query, which uses entity and property names rather than table columns, for all
    * MetaFisicaAcao of the unit. Session.iterate hands results back one by one, so the loop drains
    * it into an ArrayList to give the caller a plain list. No match gives an empty list, never
    * null.
    */
   public List getUnidade(int identificadorUnidadeGestora) throws SfingeApplicationException,
         SfingeHibernateException {
      try {
         List unidades = new ArrayList();
         StringBuffer sql = new StringBuffer();

         sql.append("select metafisicaacao from MetaFisicaAcao metafisicaacao ");
         sql.append(new StringBuffer("where metafisicaacao.identificadorUnidadeGestora = ")
               .append(identificadorUnidadeGestora).toString());
         
         Iterator it = super.getHibernateSession().iterate(sql.toString());
         while (it.hasNext())
            unidades.add(it.next());
         
         return unidades;
      }
      catch (HibernateException e) {
         throw new SfingeApplicationException(1303L, e);
      }
   }

   /**
    * Returns the action's rows in the unit, minus those with update type id 2 and minus every row
    * whose description also appears on an update-type-3 row of the same action. The subquery
    * compares a text key built with SQL ||: for description "km" on action 7 the key is "km-7", so
    * any type-3 "km" row of action 7 removes all "km" rows of that action, the type-3 rows
    * included. The subquery itself is not limited by unidade gestora.
    */
   public List getUnidadePorAcaoLdo(long idAcaoPPA, int identificadorUnidadeGestora)
         throws SfingeApplicationException, SfingeHibernateException {
      try {
         List unidades = null;
         StringBuffer sql = new StringBuffer();

         sql.append("SELECT {metaFisica.*} from MetaFisicaAcao metaFisica ");
         sql.append(new StringBuffer("WHERE metaFisica.identificadorUnidadeGestora = ").append(
               identificadorUnidadeGestora).append(" ").toString());
         sql.append(new StringBuffer("AND metaFisica.identificadorAcaoPPA = ").append(idAcaoPPA)
               .append(" ").toString());
         
         sql.append("AND metaFisica.identificadorTipoatualizacao <> 2 ");
         
         sql
               .append("AND metaFisica.descricaounidademedida || '-' || metaFisica.identificadorAcaoPPA not in ( ");
         sql
               .append("SELECT meta.descricaounidademedida || '-' || meta.identificadorAcaoPPA");
         sql.append(" FROM MetaFisicaAcao meta ");
         sql.append("WHERE meta.identificadorTipoatualizacao = 3 ");
         sql.append(new StringBuffer("AND meta.identificadorAcaoPPA = ").append(idAcaoPPA).append(
               ")").toString());

         // The alias argument must match the name inside {metaFisica.*}; Hibernate replaces the
         // braces with the mapped column list of MetaFisicaAcao so each result row becomes an
         // entity.
         Query sqlQuery = super.getHibernateSession().createSQLQuery(sql.toString(),
               "metaFisica", MetaFisicaAcao.class);
         unidades = sqlQuery.list();

         return unidades;
      }
      catch (HibernateException e) {
         // Writes the Hibernate error to standard error before wrapping it; the caller still
         // receives code 1303.
         e.printStackTrace();
         throw new SfingeApplicationException(1303L, e);
      }
   }

   /**
    * For each unit-of-measure description, picks the newest row (highest identificador) in the
    * given competência. That row's texto jurídico must have indicativoLeiOriginal true, type id 5,
    * natureza id 1 and the same unit. Descriptions with any update-type-3 row in that competência
    * are dropped entirely. Example: "km" rows 40 and 52 under a qualifying text, with no type-3
    * "km" row, returns only row 52.
    */
   public List getUnidadeDistinta(int competenciaAtual, int identificadorUnidadeGestora)
         throws SfingeApplicationException, SfingeHibernateException {
      try {
         StringBuffer sql = new StringBuffer();

         sql.append("SELECT {metafisicaacao.*} ");
         sql.append("FROM MetaFisicaAcao metafisicaacao, ");
         sql.append("(SELECT DISTINCT m.descricaoUnidadeMedida, MAX(m.identificador) AS identificador ");
         sql.append("FROM MetaFisicaAcao m, TextoJuridico t ");
         sql.append(new StringBuffer("Where m.identificadorUnidadeGestora = ").append(
               identificadorUnidadeGestora).append(" ").toString());
         sql.append(new StringBuffer("and   m.competencia = ").append(competenciaAtual)
               .append(" ").toString());
         sql.append("and   m.identificadorTextoJuridico = t.identificador ");
         sql.append("and   t.indicativoLeiOriginal = true ");
         sql.append("and   t.identificadorTipoTextoJuridico = 5 ");
         sql.append("and   t.identificadorTipoNatureza = 1 ");
         sql.append(new StringBuffer("and   t.identificadorUnidadeGestora = ").append(
               identificadorUnidadeGestora).append(" ").toString());
         sql.append("and   m.descricaoUnidadeMedida NOT IN ( ");
         sql.append("SELECT mf.descricaoUnidadeMedida FROM MetaFisicaAcao mf ");
         sql.append(new StringBuffer("Where mf.identificadorUnidadeGestora = ").append(
               identificadorUnidadeGestora).append(" ").toString());
         sql.append(new StringBuffer("and   mf.competencia = ").append(competenciaAtual).append(
               " ").toString());
         sql.append("and   mf.identificadorTipoAtualizacao = 3) ");
         sql.append("group by m.descricaoUnidadeMedida) metaFisicaTxt ");
         // Joining on both description and identificador turns each derived maximum back into one
         // full MetaFisicaAcao row.
         sql.append("WHERE metafisicaacao.descricaoUnidadeMedida = metaFisicaTxt.descricaoUnidadeMedida ");
         sql
               .append("and metafisicaacao.identificador = metaFisicaTxt.identificador ");
         sql.append(new StringBuffer("and metafisicaacao.identificadorUnidadeGestora = ").append(
               identificadorUnidadeGestora).toString());

         Query sqlQuery = super.getHibernateSession().createSQLQuery(sql.toString(),
               "metafisicaacao", MetaFisicaAcao.class);
         return sqlQuery.list();
      }
      catch (HibernateException e) {
         throw new SfingeApplicationException(1303L, e);
      }
   }

   /**
    * Returns whole AcaoPPA entities of the unit, not bare identifiers. The {ID} placeholder in
    * FROM lets Hibernate alias the ACAOPPA table so that {ID.*} maps its columns onto AcaoPPA.
    */
   public List getIdentificadorAcaoPPA(int identificadorUnidadeGestora)
         throws SfingeHibernateException, SfingeApplicationException {
      try {
         List retorno = null;

         String sql = new StringBuffer(
               "SELECT {ID.*} FROM ACAOPPA {ID} WHERE ID.identificadorUnidadeGestora = ").append(
               identificadorUnidadeGestora).toString();

         Query sqlQuery = super.getHibernateSession().createSQLQuery(sql, "ID",
               AcaoPPA.class);
         retorno = sqlQuery.list();
         return retorno;
      }
      catch (HibernateException e) {
         throw new SfingeApplicationException(1303L, e);
      }
   }

   /**
    * Same pattern as getIdentificadorAcaoPPA, run over PROGRAMA and returning Programa entities of
    * the unit.
    */
   public List getIdentificadorPrograma(int identificadorUnidadeGestora)
         throws SfingeHibernateException, SfingeApplicationException {
      try {
         List retorno = null;

         String sql = new StringBuffer(
               "SELECT {ID.*} FROM PROGRAMA {ID} WHERE ID.identificadorUnidadeGestora = ").append(
               identificadorUnidadeGestora).toString();

         Query sqlQuery = super.getHibernateSession().createSQLQuery(sql, "ID",
               Programa.class);
         retorno = sqlQuery.list();
         return retorno;
      }
      catch (HibernateException e) {
         throw new SfingeApplicationException(1303L, e);
      }
   }

   /**
    * Same pattern over PLANOPLURIANUAL, returning PlanoPluriAnual entities of the unit.
    */
   public List getIdentificadorPpa(int identificadorUnidadeGestora)
         throws SfingeHibernateException, SfingeApplicationException {
      try {
         List retorno = null;

         String sql = new StringBuffer(
               "SELECT {ID.*} FROM PLANOPLURIANUAL {ID} WHERE ID.identificadorUnidadeGestora = ")
               .append(identificadorUnidadeGestora).toString();

         Query sqlQuery = super.getHibernateSession().createSQLQuery(sql, "ID",
               PlanoPluriAnual.class);
         retorno = sqlQuery.list();
         return retorno;
      }
      catch (HibernateException e) {
         throw new SfingeApplicationException(1303L, e);
      }
   }

   /**
    * Same pattern over TEXTOJURIDICO, returning TextoJuridico entities of the unit.
    */
   public List getIdentificadorTextoJuridico(int identificadorUnidadeGestora)
         throws SfingeApplicationException, SfingeHibernateException {
      try {
         List objetos = null;

         String sql = new StringBuffer(
               "SELECT {ID.*} FROM TEXTOJURIDICO {ID} WHERE ID.identificadorUnidadeGestora = ")
               .append(identificadorUnidadeGestora).toString();

         Query sqlQuery = super.getHibernateSession().createSQLQuery(sql, "ID",
               TextoJuridico.class);
         objetos = sqlQuery.list();

         return objetos;
      }
      catch (HibernateException e) {
         throw new SfingeApplicationException(1303L, e);
      }
   }

   /**
    * Returns the action's rows attached to a texto jurídico with indicativoLeiOriginal true, type
    * id 5 and natureza id 1, where both the row and the text belong to the unit. This is the same
    * text filter that getUnidadeDistinta applies, but it does not reduce to one row per
    * description, so a description can appear several times.
    */
   public List getListMetaFisicaPorAcao(long idAcaoPPA, int identificadorUnidadeGestora)
         throws SfingeHibernateException, SfingeApplicationException {
      try {
         StringBuffer sql = new StringBuffer();

         sql.append("SELECT {metafisicaacao.*} FROM MetaFisicaAcao {metafisicaacao}, TextoJuridico texto ");
         sql.append(new StringBuffer("WHERE metafisicaacao.identificadorAcaoPpa = ").append(
               idAcaoPPA).toString());
         sql.append(" AND  metafisicaacao.identificadorTextoJuridico = texto.identificador");
         sql.append(" AND  texto.indicativoLeiOriginal = true");
         sql.append(" AND  texto.identificadorTipoTextoJuridico = 5");
         sql.append(" AND  texto.identificadorTipoNatureza = 1");
         sql.append(new StringBuffer(" AND  metafisicaacao.identificadorUnidadeGestora = ")
               .append(identificadorUnidadeGestora).toString());
         sql.append(new StringBuffer(" AND  texto.identificadorUnidadeGestora = ").append(
               identificadorUnidadeGestora).toString());

         Query sqlQuery = super.getHibernateSession().createSQLQuery(sql.toString(),
               "metafisicaacao", MetaFisicaAcao.class);
         return sqlQuery.list();
      }
      catch (HibernateException e) {
         throw new SfingeApplicationException(1303L, e);
      }
   }

   /**
    * Criteria query for rows of the unit whose textojuridico association points to the given plano
    * plurianual and has leiOriginal false, the opposite text flag from getListMetaFisicaPorAcao.
    * createCriteria("textojuridico") makes an inner join, so rows without a text are not returned.
    * Calling list() on the nested criteria still returns the root MetaFisicaAcao objects.
    */
   public List getListMetaFisicaAlteracaoPPA(long idPPA, int identificadorUnidadeGestora)
         throws SfingeHibernateException, SfingeApplicationException {
      try {
         List retorno = super.getHibernateSession().createCriteria(
               MetaFisicaAcao.class).add(
               Expression.eq("identificadorUnidadeGestora", new Integer(identificadorUnidadeGestora)))
               .createCriteria("textojuridico").add(
                     (Expression.eq("identificadorPlanoPluriAnual", new Long(idPPA)))).add(
                     Expression.eq("leiOriginal", new Boolean(false))).list();
         return retorno;
      }
      catch (HibernateException e) {
         throw new SfingeApplicationException(1303L, e);
      }
   }

   /**
    * Returns the rows of texto jurídico identificador in the unit, but only when that text itself
    * has type id 5 and natureza id 1. The inner query collects rows of every such text in the same
    * plano plurianual as the given text; requiring identificadorTextoJuridico = identificador then
    * keeps only this text's rows. If the text does not exist in the unit, the scalar subquery
    * yields null, the = test is never true and the list is empty.
    */
   public List getListMetaFisicaTextoLegal(long identificador, int identificadorUnidadeGestora)
         throws SfingeHibernateException, SfingeApplicationException {
      try {
         List lstMetaFisica = null;
         StringBuffer sql = new StringBuffer();

         sql.append("SELECT {metafisicaacao.*} FROM MetaFisicaAcao metafisicaacao");
         sql.append(" WHERE metafisicaacao.identificador IN (");
         sql
               .append(" SELECT m.identificador FROM MetaFisicaAcao m, TextoJuridico t");
         sql.append(" WHERE m.identificadorTextoJuridico = t.identificador");
         sql.append(" AND   t.identificadorTipoTextoJuridico = 5");
         sql.append(" AND   t.identificadorTipoNatureza = 1");
         sql.append(" AND   t.identificadorPlanoPluriAnual = ");
         sql
               .append(" ( SELECT textoJuridico.identificadorPlanoPluriAnual ");
         sql
               .append(new StringBuffer(
                     " FROM TextoJuridico textoJuridico WHERE textoJuridico.identificador = ")
                     .append(identificador).toString());
         sql.append(new StringBuffer(
               " AND   textoJuridico.identificadorUnidadeGestora = ").append(
               identificadorUnidadeGestora).append(" ) ) ").toString());
         sql.append(new StringBuffer(
               " AND   metafisicaacao.identificadorTextoJuridico = ").append(identificador)
               .toString());
         sql.append(new StringBuffer(
               " AND   metafisicaacao.identificadorUnidadeGestora = ").append(
               identificadorUnidadeGestora).toString());

         Query sqlQuery = super.getHibernateSession().createSQLQuery(sql.toString(),
               "metafisicaacao", MetaFisicaAcao.class);
         lstMetaFisica = sqlQuery.list();

         return lstMetaFisica;
      }
      catch (HibernateException e) {
         throw new SfingeApplicationException(1303L, e);
      }
   }

   /**
    * Matches one identificador inside the unit and returns a list rather than a single object, so
    * the caller gets an empty list when nothing matches. The unqualified column names work because
    * only MetaFisicaAcao is in FROM.
    */
   public List getMetaFisicaAcaoPorID(long idMetaFisicaAcao, int identificadorUnidadeGestora)
         throws SfingeHibernateException, SfingeApplicationException {
      try {
         List objetos = null;
         StringBuffer sql = new StringBuffer();

         sql.append("SELECT {metafisicaacao.*} FROM MetaFisicaAcao {metafisicaacao} ");
         sql.append(new StringBuffer("WHERE Identificador = ").append(idMetaFisicaAcao)
               .toString());
         sql.append(new StringBuffer(" And identificadorUnidadeGestora = ").append(
               identificadorUnidadeGestora).toString());

         Query sqlQuery = super.getHibernateSession().createSQLQuery(sql.toString(),
               "metafisicaacao", MetaFisicaAcao.class);
         objetos = sqlQuery.list();

         return objetos;
      }
      catch (HibernateException e) {
         throw new SfingeApplicationException(1303L, e);
      }
   }

   /**
    * Filters on competência and unit. It returns the same rows as
    * getListMetaFisicaAcaoPorCompetencia, which only qualifies the columns with the alias.
    */
   public List getMetaFisicaAcaoPorCompetencia(long idCompetencia, int identificadorUnidadeGestora)
         throws SfingeHibernateException, SfingeApplicationException {
      try {
         List objetos = null;
         StringBuffer sql = new StringBuffer();

         sql.append("SELECT {metafisicaacao.*} FROM MetaFisicaAcao {metafisicaacao} ");
         sql.append(new StringBuffer("WHERE  Competencia = ").append(idCompetencia).toString());
         sql.append(new StringBuffer(" AND   identificadorUnidadeGestora = ").append(
               identificadorUnidadeGestora).toString());

         Query sqlQuery = super.getHibernateSession().createSQLQuery(sql.toString(),
               "metafisicaacao", MetaFisicaAcao.class);
         objetos = sqlQuery.list();

         return objetos;
      }
      catch (HibernateException e) {
         throw new SfingeApplicationException(1303L, e);
      }
   }

   /**
    * For each description, the derived table finds the latest publication date among all rows of
    * the unit that have a Publicidade. The outer query then returns the action's rows whose text
    * has a publication on exactly that date. Because the derived table groups by description
    * alone, the latest date is taken across every action of the unit before the filter on
    * idAcaoPPA is applied.
    */
   public List getListMetaFisicaMaiorPublicacao(long idAcaoPPA, int identificadorUnidadeGestora)
         throws SfingeHibernateException, SfingeApplicationException {
      try {
         List objetos = null;
         StringBuffer sql = new StringBuffer();

         sql.append("SELECT {metafisicaacao.*} FROM MetaFisicaAcao metafisicaacao, TextoJuridico, Publicidade publicidade, ");
         sql.append("(Select  Max(dataPublicacao) AS dataPublicacao, descricaoUnidadeMedida ");
         sql.append("From Publicidade publicidade, MetaFisicaAcao ");
         sql
               .append("Where MetaFisicaAcao.identificadorTextoJuridico = publicidade.identificadorTextoJuridico And ");
         sql.append(new StringBuffer("MetaFisicaAcao.identificadorUnidadeGestora = ").append(
               identificadorUnidadeGestora).append(" And ").toString());
         sql.append(new StringBuffer("publicidade.identificadorUnidadeGestora = ").append(
               identificadorUnidadeGestora).toString());
         sql.append(" group by descricaoUnidadeMedida) metaFisicaTxt ");
         sql.append(new StringBuffer("WHERE metafisicaacao.identificadorAcaoPPA = ").append(
               idAcaoPPA).append(" And ").toString());
         sql.append(new StringBuffer("metafisicaacao.identificadorUnidadeGestora = ").append(
               identificadorUnidadeGestora).append(" And ").toString());
         sql
               .append("metafisicaacao.descricaoUnidadeMedida = metaFisicaTxt.descricaoUnidadeMedida And ");
         sql
               .append("TextoJuridico.identificador = metafisicaacao.IdentificadorTextoJuridico And ");
         sql
               .append("publicidade.DataPublicacao = metaFisicaTxt.DataPublicacao And ");
         sql
               .append("publicidade.IdentificadorTextoJuridico = TextoJuridico.Identificador And ");
         sql.append(new StringBuffer(
               "TextoJuridico.identificadorUnidadeGestora = ").append(
               identificadorUnidadeGestora).append(" And ").toString());
         sql.append(new StringBuffer("publicidade.identificadorUnidadeGestora = ").append(
               identificadorUnidadeGestora).toString());

         Query sqlQuery = super.getHibernateSession().createSQLQuery(sql.toString(),
               "metafisicaacao", MetaFisicaAcao.class);
         objetos = sqlQuery.list();

         return objetos;
      }
      catch (HibernateException e) {
         throw new SfingeApplicationException(1303L, e);
      }
   }

   /**
    * Reports whether a row exists with the same action id, description and plano plurianual, the
    * last reached through its text. The action code is matched against an AcaoPPA of the same
    * unit. getAcaoPPA() and getTextojuridico() must be non-null, or a NullPointerException is
    * raised while the SQL is built. HibernateException is not wrapped here.
    */
   public boolean verificaExistenciaMetaFisica(MetaFisicaAcao metaFisica,
         int identificadorUnidadeGestora) throws HibernateException, SfingeHibernateException {
      StringBuffer sql = new StringBuffer();

      sql
            .append("select {metaFisica.*} from MetaFisicaAcao metaFisica, AcaoPPA acao, TextoJuridico texto");

      sql.append(new StringBuffer(" where metaFisica.identificadorAcaoPPA = ").append(
            metaFisica.getAcaoPPA().getId()).toString());

      sql.append(new StringBuffer(" and   acao.codigoAcao = ").append(
            metaFisica.getAcaoPPA().getCodigoAcao()).toString());

      // single quotes are doubled so the text stays inside the SQL literal
      sql.append(new StringBuffer(" and   metaFisica.descricaoUnidadeMedida = '").append(
            String.valueOf(metaFisica.getDescricaounidademedida()).replace("'", "''")).append("'").toString());

      sql
            .append(" and   metaFisica.identificadorTextoJuridico = texto.identificador");

      sql.append(new StringBuffer(" and   texto.identificadorPlanoPluriAnual = ").append(
            metaFisica.getTextojuridico().getIdentificadorPlanoPluriAnual()).toString());

      sql.append(new StringBuffer(" and   metaFisica.identificadorUnidadeGestora = ").append(
            identificadorUnidadeGestora).toString());
      sql.append(new StringBuffer(" and   acao.identificadorUnidadeGestora = ").append(
            identificadorUnidadeGestora).toString());
      sql.append(new StringBuffer(" and   texto.identificadorUnidadeGestora = ").append(
            identificadorUnidadeGestora).toString());

      Query query = super.getHibernateSession().createSQLQuery(sql.toString(),
            "metaFisica", MetaFisicaAcao.class);

      // The whole result list is loaded only to test its size: one or more matches, duplicates
      // included, give true and zero gives false.
      if (query.list().size() > 0)
         return true;
      else {
         return false;
      }
   }

   /**
    * Saves the target through the base class, then saves its text with saveOrUpdateCopy only when
    * the text carries a plano plurianual id. saveOrUpdateCopy copies the text's state onto the
    * session's persistent instance and does not attach the object passed in. A null text raises an
    * uncaught NullPointerException after salvar has already run. Returns the same object that was
    * passed in.
    */
   public MetaFisicaAcao incluirUnidade(MetaFisicaAcao metafisicaacao, int identificadorUnidadeGestora)
         throws SfingeApplicationException, SfingeHibernateException {
      try {
         TextoJuridico texto = metafisicaacao.getTextojuridico();
         super.salvar(metafisicaacao, identificadorUnidadeGestora);
         if (texto.getIdentificadorPlanoPluriAnual() != null)
            super.getHibernateSession().saveOrUpdateCopy(texto);
         return metafisicaacao;
      }
      catch (HibernateException e) {
         throw new SfingeApplicationException(1304L, e);
      }
   }

   /**
    * Delegates to the base class update with the unit, reports failures as code 1310 and returns
    * the argument itself.
    */
   public MetaFisicaAcao alterarMetaFisica(MetaFisicaAcao metaFisicaAcao, int identificadorUnidadeGestora)
         throws SfingeHibernateException, SfingeApplicationException {
      try {
         super.update(metaFisicaAcao, identificadorUnidadeGestora);
         return metaFisicaAcao;
      }
      catch (HibernateException e) {
         throw new SfingeApplicationException(1310L, e);
      }
   }

   /**
    * Session.delete(String) runs the HQL query, loads every matching object and deletes each one.
    * No match deletes nothing and raises no error, and the count that delete returns is ignored.
    */
   public void excluirMetaFisica(long idMetaFisicaAcao, int identificadorUnidadeGestora)
         throws SfingeHibernateException, SfingeApplicationException {
      try {
         String sql = new StringBuffer(
               "select metafisicaacao from MetaFisicaAcao metafisicaacao where Identificador = ")
               .append(idMetaFisicaAcao).toString();
         sql = sql + " and identificadorUnidadeGestora = "
               + identificadorUnidadeGestora;
         super.getHibernateSession().delete(sql);
      }
      catch (HibernateException e) {
         throw new SfingeApplicationException(1309L, e);
      }

   }

   /**
    * Same delete-by-query as excluirMetaFisica, but it removes every row of the action in the
    * unit.
    */
   public void excluirMetaFisicaPorAcaoPPA(long idAcaoPPA, int identificadorUnidadeGestora)
         throws SfingeHibernateException, SfingeApplicationException {
      try {
         String sql = new StringBuffer(
               "select metaFisica from MetaFisicaAcao metaFisica where identificadorAcaoPpa = ")
               .append(idAcaoPPA).toString();
         sql += " and identificadorUnidadeGestora = " + identificadorUnidadeGestora;
         super.getHibernateSession().delete(sql);
      }
      catch (HibernateException e) {
         throw new SfingeApplicationException(1309L, e);
      }

   }

   /**
    * Returns all rows attached to one texto jurídico in the unit, with no filter on text type or
    * natureza, unlike getListMetaFisicaTextoLegal.
    */
   public List getListMetaFisicaAcaoPorTextoJuridico(long identificador,
         int identificadorUnidadeGestora) throws SfingeApplicationException,
         SfingeHibernateException {
      try {
         List objetos = null;
         StringBuffer sql = new StringBuffer();

         sql.append("SELECT {metaFisicaAcao.*} FROM MetaFisicaAcao {metaFisicaAcao} ");
         sql.append(new StringBuffer(" WHERE metaFisicaAcao.identificadorTextoJuridico = ")
               .append(identificador).toString());
         sql.append(new StringBuffer(" And metaFisicaAcao.identificadorUnidadeGestora = ")
               .append(identificadorUnidadeGestora).toString());

         Query sqlQuery = super.getHibernateSession().createSQLQuery(sql.toString(),
               "metaFisicaAcao", MetaFisicaAcao.class);
         objetos = sqlQuery.list();

         return objetos;
      }
      catch (HibernateException e) {
         throw new SfingeApplicationException(1303L, e);
      }
   }

   /**
    * Rows of one action in one competência within the unit. Here competência is a long, while
    * getUnidadeDistinta takes it as an int.
    */
   public List getMetaFisicaAcaoIdAcaoPPA(long idAcaoPPA, long competencia,
         int identificadorUnidadeGestora) throws SfingeApplicationException,
         SfingeHibernateException {
      try {
         List objetos = null;
         StringBuffer sql = new StringBuffer();

         sql.append("SELECT {metaFisicaAcao.*} FROM MetaFisicaAcao metaFisicaAcao ");
         sql.append(new StringBuffer("WHERE IdentificadorAcaoPPA = ").append(idAcaoPPA)
               .toString());
         sql.append(new StringBuffer(" AND competencia = ").append(competencia).toString());
         sql.append(new StringBuffer(" AND identificadorUnidadeGestora = ").append(
               identificadorUnidadeGestora).toString());

         Query sqlQuery = super.getHibernateSession().createSQLQuery(sql.toString(),
               "metaFisicaAcao", MetaFisicaAcao.class);
         objetos = sqlQuery.list();

         return objetos;
      }
      catch (HibernateException e) {
         throw new SfingeApplicationException(1303L, e);
      }
   }

   /**
    * Same filter as getMetaFisicaAcaoPorCompetencia, with the columns qualified by the alias.
    */
   public List getListMetaFisicaAcaoPorCompetencia(long competencia,
         int identificadorUnidadeGestora) throws SfingeApplicationException,
         SfingeHibernateException {
      try {
         List objetos = null;
         StringBuffer sql = new StringBuffer();

         sql.append("SELECT {metaFisicaAcao.*} FROM MetaFisicaAcao {metaFisicaAcao} ");
         sql.append(new StringBuffer(" WHERE metaFisicaAcao.competencia = ").append(
               competencia).toString());
         sql.append(new StringBuffer(" And metaFisicaAcao.identificadorUnidadeGestora = ")
               .append(identificadorUnidadeGestora).toString());

         Query sqlQuery = super.getHibernateSession().createSQLQuery(sql.toString(),
               "metaFisicaAcao", MetaFisicaAcao.class);
         objetos = sqlQuery.list();

         return objetos;
      }
      catch (HibernateException e) {
         throw new SfingeApplicationException(1303L, e);
      }
   }

   /**
    * Criteria query on a five-part key: description, action id, text id, update-type id and unit.
    * uniqueResult returns null when nothing matches and throws HibernateException when more than
    * one row matches, and that exception propagates unwrapped. Paths such as acaoPPA.id compare
    * the association's identifier.
    */
   public MetaFisicaAcao getChaveUnica(String descricaoUnidadeMedida, long idAcaoPPA,
         long idTextoJuridico, long idTipoAtualizacao, int identificadorUnidadeGestora)
         throws SfingeApplicationException, HibernateException,
         SfingeHibernateException {
      MetaFisicaAcao meta = null;

      meta = (MetaFisicaAcao) super.getHibernateSession().createCriteria(
            MetaFisicaAcao.class).add(
            Expression.eq("descricaounidademedida", descricaoUnidadeMedida)).add(
            Expression.eq("acaoPPA.id", new Long(idAcaoPPA))).add(
            Expression.eq("textojuridico.id", new Long(idTextoJuridico))).add(
            Expression.eq("tipoatualizacao.id", new Long(idTipoAtualizacao))).add(
            Expression.eq("identificadorUnidadeGestora", new Integer(identificadorUnidadeGestora))).uniqueResult();

      return meta;
   }

   /**
    * For the action, keeps the newest row (highest identificador) per description among rows whose
    * update type is not the TipoAtualizacao with codigoTipoAtualizacao 3, then loads those rows.
    * Example: "km" rows 10 and 14 of other types and row 15 of the code-3 type give row 14. The
    * type is matched here by its code through TipoAtualizacao, while other methods compare
    * identificadorTipoAtualizacao to literal ids. Exceptions propagate unwrapped, and a null
    * acaoPPA raises a NullPointerException.
    */
   public List listMetaFisicaAcaoMetaFisicaRealizada(AcaoPPA acaoPPA, int identificadorUnidadeGestora)
         throws HibernateException, SfingeHibernateException {
      StringBuffer sql = new StringBuffer();

      sql.append("select {m.*} ");
      sql.append("from MetaFisicaAcao m ");
      sql.append("where m.identificador in(");
      sql.append("select max(m.identificador) ");
      sql.append("from MetaFisicaAcao m, TipoAtualizacao t ");
      sql
            .append(new StringBuffer("where m.identificadorAcaoPPA = ").append(acaoPPA.getId())
                  .append(" ").toString());
      sql.append(new StringBuffer("and m.identificadorUnidadeGestora = ").append(
            identificadorUnidadeGestora).append(" ").toString());
      sql.append("and t.codigoTipoAtualizacao = 3 ");
      sql.append("and m.identificadorTipoAtualizacao <> t.identificador ");
      sql.append("group by m.identificadorAcaoPPA, m.descricaoUnidadeMedida) ");
      sql.append(new StringBuffer("and m.identificadorUnidadeGestora = ").append(
            identificadorUnidadeGestora).toString());

      Query query = super.getHibernateSession().createSQLQuery(sql.toString(), "m",
            MetaFisicaAcao.class);

      return query.list();
   }

   /**
    * Rows of one action in the unit with no text or type filter; this is the broadest of the
    * action-based reads.
    */
   public List getMetaFisicaPorAcao(long idAcaoPPA, int identificadorUnidadeGestora)
         throws SfingeHibernateException, SfingeApplicationException {
      try {
         List metafisicas = null;
         StringBuffer sql = new StringBuffer();

         sql.append("SELECT {metafisicaacao.*} FROM MetaFisicaAcao {metafisicaacao} ");
         sql.append(new StringBuffer("WHERE metafisicaacao.identificadorAcaoPpa = ").append(
               idAcaoPPA).toString());
         sql.append(new StringBuffer(" AND  metafisicaacao.identificadorUnidadeGestora = ")
               .append(identificadorUnidadeGestora).toString());

         Query sqlQuery = super.getHibernateSession().createSQLQuery(sql.toString(),
               "metafisicaacao", MetaFisicaAcao.class);
         metafisicas = sqlQuery.list();

         return metafisicas;
      }
      catch (HibernateException e) {
         throw new SfingeApplicationException(1303L, e);
      }
   }

   /**
    * The tipoAtualizacao argument chooses between two queries. When it is not 1, the query finds
    * the newest row per description of the action and drops it if that row has update type id 3,
    * so the description vanishes rather than falling back to an older row. Example: "km" rows 20
    * (type 1) and 25 (type 3) give a maximum of 25, which is excluded, so no "km" row comes back.
    * When it is 1, the action is ignored and the newest row per description across the whole unit
    * is returned.
    */
   public List getUnidadeMedidaAlteracaoPPA(AcaoPPA acaoPPA, long tipoAtualizacao, int identificadorUnidadeGestora)
         throws SfingeApplicationException, SfingeHibernateException {
      try {
         StringBuffer sql = new StringBuffer();

         if (tipoAtualizacao != 1) {
            sql.append("SELECT {metaFisicaAcao.*} FROM  MetaFisicaAcao metaFisicaAcao ");
            sql.append("where metaFisicaAcao.identificador in ( ");
            sql.append("SELECT MAX(metaFisicaAux.identificador) FROM MetaFisicaAcao metaFisicaAux ");
            sql.append(new StringBuffer("WHERE metaFisicaAux.identificadorAcaoPPA = ").append(
                  acaoPPA.getId()).append(" ").toString());
            sql.append("group by metaFisicaAux.descricaoUnidadeMedida) ");
            sql.append("and metaFisicaAcao.identificadorTipoatualizacao <> 3 ");
            sql.append(new StringBuffer("and metaFisicaAcao.identificadorUnidadeGestora = ").append(
                  identificadorUnidadeGestora).toString());
         }
         else {
            sql.append("SELECT {metaFisicaAcao.*} ");
            sql.append("FROM MetaFisicaAcao metaFisicaAcao, ");
            sql.append("(SELECT DISTINCT descricaoUnidadeMedida, MAX(identificador) AS identificador ");
            sql.append("FROM MetaFisicaAcao m ");
            sql.append(new StringBuffer("Where m.identificadorUnidadeGestora = ").append(
                  identificadorUnidadeGestora).append(" ").toString());
            sql.append("group by m.descricaoUnidadeMedida) metaFisicaTxt ");
            sql.append("WHERE metaFisicaAcao.descricaoUnidadeMedida = metaFisicaTxt.descricaoUnidadeMedida ");
            sql
                  .append("and metaFisicaAcao.identificador = metaFisicaTxt.identificador ");
            sql.append(new StringBuffer("and metaFisicaAcao.identificadorUnidadeGestora = ").append(
                  identificadorUnidadeGestora).toString());
         }

         Query sqlQuery = super.getHibernateSession().createSQLQuery(sql.toString(),
               "metaFisicaAcao", MetaFisicaAcao.class);
         return sqlQuery.list();
      }
      catch (HibernateException e) {
         e.printStackTrace();
         throw new SfingeApplicationException(1303L, e);
      }
   }

   /**
    * Finds the row with update type id 1 for a description and an action in the unit, widening the
    * int action id to Long to match the association id. uniqueResult yields null when no row
    * matches and throws when several do, which the catch block reports as code 1303.
    */
   public MetaFisicaAcao getMetaFisicaAcaoCriacao(String descricaounidademedida,
         int identificadorAcaoPPA, int identificadorUnidadeGestora)
         throws SfingeHibernateException, SfingeApplicationException {
      try {
         Criteria criteria = super.getHibernateSession().createCriteria(
               MetaFisicaAcao.class).add(
               Expression.eq("descricaounidademedida", descricaounidademedida)).add(
               Expression.eq("acaoPPA.id", new Long(identificadorAcaoPPA))).add(
               Expression.eq("tipoatualizacao.id", new Long(1))).add(
               Expression.eq("identificadorUnidadeGestora", new Integer(identificadorUnidadeGestora)));

         MetaFisicaAcao metaFisicaAcao = (MetaFisicaAcao) criteria.uniqueResult();
         return metaFisicaAcao;
      }
      catch (HibernateException e) {
         e.printStackTrace();
         throw new SfingeApplicationException(1303L, e);
      }
   }

}
