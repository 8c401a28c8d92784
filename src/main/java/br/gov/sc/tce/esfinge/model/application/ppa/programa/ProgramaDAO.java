/*
 * Reads and writes Programa records of the PPA/LDO for one unidade gestora, mostly through the
 * Hibernate session obtained from the SfingeBusinessDAO superclass. Most reads build native SQL
 * with the {alias.*} placeholder plus a class, so Hibernate maps the selected columns onto
 * Programa, Regiao or TextoJuridico objects; a few use HQL or Criteria on mapped properties
 * instead. Every query except getRegiao restricts on identificadorUnidadeGestora. Several queries
 * keep only the highest identificador per codigoPrograma, since one code can have several Programa
 * rows. The three static Class fields are shared state, loaded lazily on first use. Some methods
 * wrap HibernateException in SfingeApplicationException (code 1303, or 1304 in incluirPrograma),
 * while others let it propagate.
 */
package br.gov.sc.tce.esfinge.model.application.ppa.programa;

import br.gov.sc.tce.esfinge.common.application.ppa.beans.Programa;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeApplicationException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.common.tabelabasico.Competencia;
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
import net.sf.hibernate.expression.Order;

/**
 * Classe ProgramaDAO
 * 
 * Classe DAO de programas do PPA/LDO
 *
 */
public class ProgramaDAO extends SfingeBusinessDAO {
  
  /**
   * Holds the Programa class once it has been resolved by name. Every method that builds a
   * Programa query checks it for null and loads it with Class.forName on first use; after that,
   * all instances share the same value.
   */
  static Class programaClass;
  /**
   * Resolved lazily in the same way, but read only by getRegiao, to map REGIAO rows.
   */
  static Class regiaoClass;
  /**
   * Resolved lazily and read only by getTextoJuridico. A ClassNotFoundException at load time
   * becomes a NoClassDefFoundError, which is an Error, so none of the HibernateException handlers
   * catch it.
   */
  static Class textoJuridicoClass;

  //Construtor
  public ProgramaDAO(String sessionId_) throws SfingeApplicationException, SfingeHibernateException {
    // Chama o construtor da superclasse
    super(sessionId_);
  }

  /**
   * Método ListaProgramaTextoJuridico
   * 
   * Este metodo retorna a lista de programas por PPA e Indicativo de Lei Original
   * @param idPPA_, identificadorUnidadeGestora_
   * @throws SfingeHibernateException
   * @throws SfingeApplicationException.
  */	
  public List getListProgramaTextoJuridico(long idPPA_, int identificadorUnidadeGestora_) throws SfingeHibernateException, SfingeApplicationException {
    // Returns the programas linked to the original-law texto (indicativoLeiOriginal true) of PPA
    // idPPA_. The texto is further limited to identificadorTipoTextoJuridico 5 and
    // identificadorTipoNatureza 1, and programa, texto and PPA must all belong to the same unidade
    // gestora.
    try {
      List lstPrograma = null;
      StringBuffer sql = new StringBuffer();

      sql.append("SELECT {programa.*} FROM Programa programa, TextoJuridico textojuridico, PlanoPluriAnual ppa ");
      sql.append("WHERE programa.IdentificadorTextoJuridico = textojuridico.Identificador And ");
      sql.append("textojuridico.IdentificadorPlanoPluriAnual = ppa.Identificador And ");      
      // Values are appended as literals rather than bound. For idPPA_ 12 and unidade 3, this
      // clause reads 'ppa.identificador = 12', and the three unidade clauses below each end in '=
      // 3'.
      sql.append("ppa.identificador = ").append(idPPA_);
      sql.append(" and   textojuridico.indicativoLeiOriginal = true");
      sql.append(" and   textojuridico.identificadorTipoTextoJuridico = 5");
      sql.append(" and   textojuridico.identificadorTipoNatureza = 1");
      sql.append(" and programa.identificadorUnidadeGestora = ").append(identificadorUnidadeGestora_);
      sql.append(" and ppa.identificadorUnidadeGestora = ").append(identificadorUnidadeGestora_);
      sql.append(" and textojuridico.identificadorUnidadeGestora = ").append(identificadorUnidadeGestora_);  

      Session session;
      session = super.getHibernateSession();
      
      Query query;
      // Lazy load of the shared Programa class. It must be non-null before createSQLQuery, because
      // the third argument tells Hibernate which mapping to apply to the {programa.*} columns.
      if (programaClass == null) {
        try {
          programaClass = Class.forName("br.gov.sc.tce.esfinge.common.application.ppa.beans.Programa");
        } catch (ClassNotFoundException ex) {
          throw new NoClassDefFoundError(ex.getMessage());
        }
      }      
      // The alias 'programa' must match the one inside {programa.*}, since Hibernate expands that
      // placeholder into the mapped column list of the given class.
      query = session.createSQLQuery(sql.toString(), "programa", programaClass); 
      // The list holds one Programa per joined row; when nothing matches, an empty list comes
      // back, not null.
      lstPrograma = query.list();

      return lstPrograma;
    } catch (HibernateException e) {
      // Any Hibernate failure, in the session or in the query, is rethrown as
      // SfingeApplicationException with code 1303, the code every wrapping read method of this
      // class uses.
      throw new SfingeApplicationException(1303L, e);
    }
  }	
  
  /**
   * Método ListaProgramaTextoLegal
   * 
   * Este metodo retorna a lista de programas por Texto Legal
   * @param identificador_, identificadorUnidadeGestora_
   * @throws SfingeHibernateException
   * @throws SfingeApplicationException.
  */	
  public List getListProgramaTextoLegal(long identificador_, int identificadorUnidadeGestora_) throws SfingeHibernateException, SfingeApplicationException {
    // The IN subquery admits only programas whose texto has identificadorTipoTextoJuridico 5 and
    // identificadorTipoNatureza 1 and lies in the same PPA as texto identificador_. The outer
    // filter keeps only programas of identificador_ itself. The net result is the programas of
    // that texto, or an empty list when that texto lacks those codes or belongs to another unidade
    // gestora.
    try {
      List lstPrograma = null;
      StringBuffer sql = new StringBuffer();
      
      sql.append("SELECT {programa.*} FROM Programa programa");
      sql.append(" WHERE programa.identificador IN (");
      sql.append(" SELECT p.identificador FROM Programa p, TextoJuridico t");        
      sql.append(" WHERE p.identificadorTextoJuridico = t.identificador");
      sql.append(" AND   t.identificadorTipoTextoJuridico = 5");
      sql.append(" AND   t.identificadorTipoNatureza = 1");
      sql.append(" AND   t.identificadorPlanoPluriAnual = ");
      // This scalar subquery looks up the PPA of texto identificador_. Because it is restricted by
      // unidade gestora, a texto of another unidade yields null here, and the equality above then
      // never holds.
      sql.append(" ( SELECT textoJuridico.identificadorPlanoPluriAnual ");
      sql.append(" FROM TextoJuridico textoJuridico WHERE textoJuridico.identificador = ").append(identificador_);      
      sql.append(" AND   textoJuridico.identificadorUnidadeGestora = ").append(identificadorUnidadeGestora_).append(" ) ) ");   
      sql.append(" AND   programa.identificadorTextoJuridico = ").append(identificador_);
      sql.append(" AND   programa.identificadorUnidadeGestora = ").append(identificadorUnidadeGestora_);         

      Session session;
      session = super.getHibernateSession();
      
      Query query;
      if (programaClass == null) {
        try {
          programaClass = Class.forName("br.gov.sc.tce.esfinge.common.application.ppa.beans.Programa");
        } catch (ClassNotFoundException ex) {
          throw new NoClassDefFoundError(ex.getMessage());
        }
      }      
      query = session.createSQLQuery(sql.toString(), "programa", programaClass); 
      lstPrograma = query.list(); 
      
      return lstPrograma;
    } catch (HibernateException e) {
      throw new SfingeApplicationException(1303L, e);
    }
  }   
  
  /**
   * Método ListaProgramaAlteracaoPPA
   * 
   * Este metodo retorna a lista de todos os programas a serem alterados por PPA e Indicativo de Lei Original
   * @param identificador_, identificadorUnidadeGestora_
   * @throws SfingeHibernateException
   * @throws SfingeApplicationException.
   */	  
  public List getListProgramaAlteracaoPPA(long identificador_, int identificadorUnidadeGestora_) throws SfingeHibernateException, SfingeApplicationException {
    // Despite its name, identificador_ is compared with the texto's identificadorPlanoPluriAnual,
    // so callers pass a PPA id. The result is the programas of the unidade whose textoJuridico
    // association lies in that PPA and has leiOriginal false.
    try {
      List lstPrograma = null;
      
      Session session;
      session = super.getHibernateSession();
      
      if (programaClass == null) {
        try {
          programaClass = Class.forName("br.gov.sc.tce.esfinge.common.application.ppa.beans.Programa");
        } catch (ClassNotFoundException ex) {
          throw new NoClassDefFoundError(ex.getMessage());
        }
      }             
      
      // createCriteria("textoJuridico") switches to a sub-criteria on the association. The first
      // restriction applies to Programa, and the two after it apply to TextoJuridico, so the
      // unidade gestora is checked on the programa only.
      Criteria criteria = session.createCriteria(programaClass)
                                 .add(Expression.eq("identificadorUnidadeGestora", new Integer(identificadorUnidadeGestora_)))
                                 .createCriteria("textoJuridico")
                                 .add(Expression.eq("identificadorPlanoPluriAnual", new Long(identificador_)))
                                 .add(Expression.eq("leiOriginal", new Boolean(false)));  
      
      lstPrograma = criteria.list();

      return lstPrograma;
    } catch (HibernateException e) {
      throw new SfingeApplicationException(1303L, e);
    }
  }	
  
  /**
   * Método ListaProgramaTextoJuridico
   * 
   * Este metodo retorna a lista de programas por PPA e Indicativo de Lei Original
   * @param idPPA_, idLeiOriginal_, identificadorUnidadeGestora_
   * @throws SfingeHibernateException
   * @throws SfingeApplicationException.
   */	
  public List getListProgramaTextoJuridico(long idPPA_, boolean idLeiOriginal_, int identificadorUnidadeGestora_) throws SfingeHibernateException, SfingeApplicationException {
      // Variant of the two-argument lookup that lets the caller choose the indicativoLeiOriginal
      // value. It drops the fixed texto type and natureza filters, so every texto of the PPA with
      // the requested flag qualifies.
      try {
          List lstPrograma = null;
          StringBuffer sql = new StringBuffer();

          sql.append("SELECT {programa.*} FROM Programa programa, TextoJuridico textojuridico, PlanoPluriAnual ppa ");
          sql.append("WHERE programa.IdentificadorTextoJuridico = textojuridico.Identificador And ");
          sql.append("textojuridico.IdentificadorPlanoPluriAnual = ppa.Identificador And ");      
          sql.append("ppa.identificador = ").append(idPPA_).append(" And ");
          // Boolean.toString writes the literal true or false into the SQL; with idLeiOriginal_
          // false, the clause reads 'textojuridico.IndicativoLeiOriginal = false'.
          sql.append("textojuridico.IndicativoLeiOriginal = ").append(Boolean.toString(idLeiOriginal_));
          sql.append(" and programa.identificadorUnidadeGestora = ").append(identificadorUnidadeGestora_);
          sql.append(" and textojuridico.identificadorUnidadeGestora = ").append(identificadorUnidadeGestora_);
          sql.append(" and ppa.identificadorUnidadeGestora = ").append(identificadorUnidadeGestora_);           
          
          Session session;
          session = super.getHibernateSession();
          
          Query query;
          if (programaClass == null) {
              try {
                  programaClass = Class.forName("br.gov.sc.tce.esfinge.common.application.ppa.beans.Programa");
              } catch (ClassNotFoundException ex) {
                  throw new NoClassDefFoundError(ex.getMessage());
              }
          }
          query = session.createSQLQuery(sql.toString(), "programa", programaClass); 
          lstPrograma = query.list();

          return lstPrograma;
      } catch (HibernateException e) {
          throw new SfingeApplicationException(1303L, e);
      }
  }
  
  /**
   * Método getListProgramaMaiorPublicacao
   * 
   * Este metodo retorna a lista de programas de maior data de publicação
   * @param idPPA_
   * @throws SfingeHibernateException
   * @throws SfingeApplicationException.
   */
  public List getListProgramaMaiorPublicacao(long idPPA_, int identificadorUnidadeGestora_) throws SfingeHibernateException, SfingeApplicationException {
      // For each codigoPrograma, picks the programa rows whose texto was published on the latest
      // publication date recorded for that code, within PPA idPPA_ and the given unidade gestora.
      try {
          List lstPrograma = null;
          StringBuffer sql = new StringBuffer();
          
          sql.append("SELECT {programa.*} FROM Programa programa, TextoJuridico textojuridico, PlanoPluriAnual ppa, Publicidade publicidade, ");
          // Derived table progTxt holds, for each codigoPrograma, the greatest dataPublicacao
          // among Publicidade rows tied to the texto of any programa with that code. For example,
          // if code 7 has programas on textos published on an earlier and a later date, progTxt
          // holds code 7 with the later date.
          sql.append("(Select  Max(dataPublicacao) as DataPublicacao, codigoPrograma ");
          sql.append("From Publicidade publicidade, Programa ");
          sql.append("Where programa.identificadorTextoJuridico = publicidade.identificadorTextoJuridico ");
          sql.append(" And programa.identificadorUnidadeGestora = ").append(identificadorUnidadeGestora_);
          sql.append(" And publicidade.identificadorUnidadeGestora = ").append(identificadorUnidadeGestora_);          
          sql.append("group by codigoprograma) progTxt ");
          // The maximum in progTxt is taken over every PPA of the unidade. A code whose latest
          // publication belongs to another PPA therefore yields no row for idPPA_.
          sql.append("WHERE ppa.identificador = ").append(idPPA_).append(" And ");
          sql.append("Programa.CodigoPrograma = progTxt.CodigoPrograma And ");
          sql.append("TextoJuridico.IdentificadorPlanoPluriAnual = ppa.Identificador And ");
          sql.append("TextoJuridico.identificador = Programa.IdentificadorTextoJuridico And ");
          // Joining Publicidade on that maximum date and on the programa's own texto keeps only
          // programas whose texto carries the latest publication, so older rows of the same code
          // drop out. Two textos published on the same maximum date would both survive.
          sql.append("publicidade.DataPublicacao = progTxt.DataPublicacao And ");
          sql.append("publicidade.IdentificadorTextoJuridico = TextoJuridico.Identificador");          
          sql.append(" And ppa.identificadorUnidadeGestora = ").append(identificadorUnidadeGestora_);
          sql.append(" And Programa.identificadorUnidadeGestora = ").append(identificadorUnidadeGestora_);
          sql.append(" And TextoJuridico.identificadorUnidadeGestora = ").append(identificadorUnidadeGestora_);
          sql.append(" And publicidade.identificadorUnidadeGestora = ").append(identificadorUnidadeGestora_);                 

          Session session;
          session = super.getHibernateSession();
          
          Query query;
          if (programaClass == null) {
              try {
                  programaClass = Class.forName("br.gov.sc.tce.esfinge.common.application.ppa.beans.Programa");
              } catch (ClassNotFoundException ex) {
                  throw new NoClassDefFoundError(ex.getMessage());
              }
          }
          query = session.createSQLQuery(sql.toString(), "programa", programaClass); 
          lstPrograma = query.list();

          return lstPrograma;
      } catch (HibernateException e) {
          throw new SfingeApplicationException(1303L, e);
      }
  }  
  
  /**
   * Método getRegiao
   *  
   * Este metodo obtem as Regiões.
   *
   * @return List 
   * @throws SfingeApplicationException
   * @throws SfingeHibernateException
   */
  public List getRegiao() throws SfingeApplicationException, SfingeHibernateException{
      // Returns every Regiao that has a matching Regionalizacao row, with no unidade gestora
      // filter. Regions whose IDENTIFICADORREGIONALIZACAO finds no row are left out by the inner
      // join. The ArrayList created first is simply replaced by the query result.
      try{
          List regiao = new ArrayList();
          
          //Cria o StringBuffer
          StringBuffer sql = new StringBuffer();
          sql.append("SELECT {REGIAO.*} FROM REGIAO, REGIONALIZACAO ");
          sql.append("WHERE REGIAO.IDENTIFICADORREGIONALIZACAO = REGIONALIZACAO.IDENTIFICADOR");

          //Recupera a "Session" do Hibernate
          Session session = super.getHibernateSession();
          
          //Cria uma query a partir do SQL criado
          Query query;
          if (regiaoClass == null) {
            try {
              regiaoClass = Class.forName("br.gov.sc.tce.esfinge.common.tabelabasico.Regiao");
            } catch (ClassNotFoundException ex) {
              throw new NoClassDefFoundError(ex.getMessage());
            }
          }          
          // The alias is written in upper case as REGIAO to match {REGIAO.*} exactly, and
          // regiaoClass supplies the mapping.
          query = session.createSQLQuery(sql.toString(), "REGIAO", regiaoClass);
          
          //Executa a consulta
          regiao =  query.list();

          return regiao;
      }catch(HibernateException e){
          throw new SfingeApplicationException(1303L, e);
      }
  }
  
  /**
   * Método getTextoJuridico
   *  
   * Este metodo obtem o Texto Juridico original.
   * 
   * @param idTextoJuridico_
   * @param identificadorUnidadeGestora_
   * @throws SfingeApplicationException
   * @throws SfingeHibernateException
   */
  public List getTextoJuridico(long idTextoJuridico_, int identificadorUnidadeGestora_) throws SfingeApplicationException, SfingeHibernateException{
      // Returns a list rather than a single object. The list is empty when no TEXTOJURIDICO row
      // has that IDENTIFICADOR within the given unidade gestora.
      try{
          // Here the alias also appears as {ID} in the FROM clause, the placeholder form Hibernate
          // resolves to the table alias for textoJuridicoClass.
          String sql = "SELECT {ID.*} FROM TEXTOJURIDICO {ID} ";
          sql = sql + "WHERE ID.IDENTIFICADOR = " + idTextoJuridico_ ;
          sql = sql + " AND ID.identificadorUnidadeGestora = " + identificadorUnidadeGestora_;
                    
          Session session = super.getHibernateSession();

          Query query;
          if (textoJuridicoClass == null) {
              try {
                  textoJuridicoClass = Class.forName("br.gov.sc.tce.esfinge.generico.application.textoJuridico.beans.TextoJuridico");
              } catch (ClassNotFoundException ex) {
                  throw new NoClassDefFoundError(ex.getMessage());
              }
          }  
          query = session.createSQLQuery(sql, "ID", textoJuridicoClass);
          List textoJuridico = query.list();
          
          return textoJuridico;
      }catch(HibernateException e){
          throw new SfingeApplicationException(1303L, e);
      }
  }
  
  /**
   * Método incluirPrograma
   *  
   * Este metodo inclui um programa.
   * 
   * @param programa_
   * @throws SfingeApplicationException
   * @throws SfingeHibernateException
   */
  public Programa incluirPrograma(
                  Programa programa_, int identificadorUnidadeGestora_)
    throws SfingeApplicationException, SfingeHibernateException {
    
    // Saves the programa through the superclass with the unidade gestora, then updates its
    // TextoJuridico only when that texto is tied to a PPA. The texto is read before the save, so
    // programa_ must carry a non-null TextoJuridico. Hibernate errors here map to code 1304
    // instead of the read code 1303.
    try{
        TextoJuridico texto = programa_.getTextoJuridico();
            
        // The programa is saved first, and the texto update only runs after salvar returns
        // normally, so a failed save leaves the texto untouched.
        super.salvar(programa_, identificadorUnidadeGestora_);    
        //Atualiza o texto jurídico
        if( texto.getIdentificadorPlanoPluriAnual() != null)
            super.getHibernateSession().update(texto);
    
        return programa_;
    }catch(HibernateException e){
      throw new SfingeApplicationException(1304L, e);
    }
  }    

  /**
   * Método inserePrograma
   * 
   * Método utilizado para inserir um programa e atualizar seu texto jurídico
   * @param programa_, identificadorUnidadeGestora_
   * @throws HibernateException
   * @throws SfingeApplicationException.
   */	  
  public void inserePrograma(Programa programa_, int identificadorUnidadeGestora_) throws SfingeApplicationException, SfingeHibernateException, HibernateException {
    // Same steps and the same non-null texto requirement as incluirPrograma. However, it returns
    // nothing and lets HibernateException propagate unwrapped, so callers must handle the raw
    // Hibernate exception themselves.
    TextoJuridico texto = programa_.getTextoJuridico();

    super.salvar(programa_, identificadorUnidadeGestora_);    
    
    // Atualiza o texto jurídico
    if (texto.getIdentificadorPlanoPluriAnual() != null) {
        // update reattaches the texto to the current session. It runs only when
        // identificadorPlanoPluriAnual is set, so this method never writes a texto that has no
        // PPA.
        super.getHibernateSession().update(texto);
    }

  } 
  
  /**
   * Método getPrograma
   * 
   * Método utilizado para obter determinado programa por identificador
   * @param idPrograma_, identificadorUnidadeGestora_
   * @throws SfingeHibernateException
   * @throws SfingeApplicationException.
   */
  public Programa getPrograma(long idPrograma_, int identificadorUnidadeGestora_) throws SfingeHibernateException, SfingeApplicationException{
    // Uses HQL, not native SQL: pgm.id refers to the mapped identifier property of Programa, and
    // both values are concatenated in as literals.
    try{
        List lstPrograma = null;
        String strSql = "";
        
        strSql += "select pgm ";
        strSql += "from Programa pgm ";
        strSql += "where pgm.id = "+ idPrograma_;
        strSql += " and pgm.identificadorUnidadeGestora = "+ identificadorUnidadeGestora_;
                
        Session session = super.getHibernateSession();
        // session.iterate first fetches only the matching identifiers, then loads each Programa as
        // next() is called.
        Iterator it = session.iterate(strSql);
        while(it.hasNext()){
            lstPrograma = new ArrayList();
            lstPrograma.add(it.next());
        }
        
        // If the query finds no row, lstPrograma stays null and null is returned; when rows are
        // found, each pass replaces the list, so only the last row reaches get(0).
        return lstPrograma == null ? null : (Programa)lstPrograma.get(0);
    }catch(HibernateException e){
      throw new SfingeApplicationException(1303L, e);
    }
  }   

  /**
   * Método alteraPrograma
   * 
   * Método utilizado na alteração do programa
   * @param programa_, identificadorUnidadeGestora_
   * @throws SfingeHibernateException
   * @throws HibernateException.
  */
  public void alteraPrograma(Programa programa_, int identificadorUnidadeGestora_) throws HibernateException, SfingeHibernateException {
    // Delegates entirely to the superclass update with the unidade gestora; HibernateException is
    // not wrapped here.
    super.update(programa_, identificadorUnidadeGestora_);   
  }  

  /**
   * Método removePrograma
   * 
   * Método utilizado na remoção do programa
   * @param idPrograma_, identificadorUnidadeGestora_
   * @throws SfingeHibernateException
   * @throws HibernateException.
  */
  public void removePrograma(long idPrograma_, int identificadorUnidadeGestora_) throws HibernateException, SfingeHibernateException{
    // The HQL selects the programa by identifier and unidade gestora. Session.delete(String) loads
    // every object the query returns and deletes each one, so an unknown id or a programa of
    // another unidade deletes nothing and raises no error.
    String sql = "select pgm from Programa pgm where pgm.id = "+idPrograma_;
    sql += " and pgm.identificadorUnidadeGestora = " + identificadorUnidadeGestora_;
    super.getHibernateSession().delete(sql);
  }
  
  /**
   * Método getListProgramaPorTextoJuridico
   * 
   * Este metodo retorna a lista de programas de um determinado Texto Jurídico (LDO)
   * @param identificador_, identificadorUnidadeGestora_
   * @throws SfingeApplicationException, SfingeHibernateException
   */
  public List getListProgramaPorTextoJuridico(long identificador_, int identificadorUnidadeGestora_) throws SfingeApplicationException, SfingeHibernateException {
      // Plain read of the programas attached to texto identificador_ for the unidade. {programa}
      // in the FROM clause declares the alias that {programa.*} refers to.
      try {
          StringBuffer sql = new StringBuffer();
          sql.append("SELECT {programa.*} FROM Programa {programa} ");
          sql.append(" WHERE programa.identificadorTextoJuridico = ").append(identificador_);
          sql.append(" AND programa.identificadorUnidadeGestora = ").append(identificadorUnidadeGestora_);          
          
          Session session;
          session = super.getHibernateSession();
          
          Query query;
          if (programaClass == null) {
              try {
                  programaClass = Class.forName("br.gov.sc.tce.esfinge.common.application.ppa.beans.Programa");
              } catch (ClassNotFoundException ex) {
                  throw new NoClassDefFoundError(ex.getMessage());
              }
          }
          query = session.createSQLQuery(sql.toString(), "programa", programaClass); 
          
          return query.list();
      } catch (HibernateException e) {
          throw new SfingeApplicationException(1303L, e);
      }
  }
  
  /**
   * Método getListProgramaPorCompetencia 
   * 
   * Este metodo retorna a lista de programas em uma determinada competência
   * @param competencia_, identificadorUnidadeGestora_
   * @throws SfingeApplicationException, SfingeHibernateException
   */
  public List getListProgramaPorCompetencia(long competencia_, int identificadorUnidadeGestora_) throws SfingeApplicationException, SfingeHibernateException {
      // competencia_ is compared directly with the programa's competencia column, so it must be in
      // the numeric form stored there. An unknown value gives an empty list.
      try {
          StringBuffer sql = new StringBuffer();
          sql.append("SELECT {programa.*} FROM Programa {programa} ");
          sql.append("WHERE programa.competencia = ").append(competencia_);
          sql.append(" AND programa.identificadorUnidadeGestora = ").append(identificadorUnidadeGestora_);
                               
          Session session;
          session = super.getHibernateSession();
                    
          Query query;
          if (programaClass == null) {
              try {
                  programaClass = Class.forName("br.gov.sc.tce.esfinge.common.application.ppa.beans.Programa");
              } catch (ClassNotFoundException ex) {
                  throw new NoClassDefFoundError(ex.getMessage());
              }
          }
          query = session.createSQLQuery(sql.toString(), "programa", programaClass);          
                              
          return query.list();
      } catch (HibernateException e) {
          throw new SfingeApplicationException(1303L, e);
      }
  }
  
  /**
   * Método getListProgramaPorCompetenciaETipoAtualizacao 
   * 
   * Este metodo retorna a lista de programas em uma determinada competência e tipo de atualização
   * @param competencia_, identificadorTipoAtualizacao_, identificadorUnidadeGestora_
   * @throws SfingeApplicationException, SfingeHibernateException
   */
  public List getListProgramaPorCompetenciaETipoAtualizacao(long competencia_,int identificadorTipoAtualizacao_, int identificadorUnidadeGestora_) throws SfingeApplicationException, SfingeHibernateException {
      // Same as getListProgramaPorCompetencia plus a match on identificadortipoatualizacao, so an
      // unknown type id simply yields an empty list.
      try {
          StringBuffer sql = new StringBuffer();
          sql.append("SELECT {programa.*} FROM Programa {programa} ");
          sql.append("WHERE programa.competencia = ").append(competencia_);
          sql.append(" AND programa.identificadortipoatualizacao = ").append(identificadorTipoAtualizacao_);
          sql.append(" AND programa.identificadorUnidadeGestora = ").append(identificadorUnidadeGestora_);
                               
          Session session;
          session = super.getHibernateSession();
                    
          Query query;
          if (programaClass == null) {
              try {
                  programaClass = Class.forName("br.gov.sc.tce.esfinge.common.application.ppa.beans.Programa");
              } catch (ClassNotFoundException ex) {
                  throw new NoClassDefFoundError(ex.getMessage());
              }
          }
          query = session.createSQLQuery(sql.toString(), "programa", programaClass);          
                              
          return query.list();
      } catch (HibernateException e) {
          throw new SfingeApplicationException(1303L, e);
      }
  }  
  
  /**
   * Método getListAcaoPorProgramaeCompetencia
   * 
   * Este metodo retorna a lista de programas que possuem ações em uma determinada competência
   * @param competencia_, identificadorUnidadeGestora_
   * @throws SfingeHibernateException
   * @throws SfingeApplicationException.
   */
  public List getListAcaoPorProgramaeCompetencia(Competencia competencia_, int identificadorUnidadeGestora_) throws SfingeHibernateException, SfingeApplicationException{
      // Returns the programas that have at least one AcaoPPA in the given competência for the
      // unidade. The join has no DISTINCT, so a programa with three such ações appears three times
      // in the list.
      List lstPrograma = null;
      StringBuffer strSql = new StringBuffer();
      try {
          
        strSql.append("Select {programa.*} From Programa programa, ");
        // The derived table, also named acao, narrows AcaoPPA by competência and unidade before
        // the join with Programa.
        strSql.append("(Select acao.* From AcaoPPA acao ");
        // The column holds the competência number, bound as a parameter.
        strSql.append(" Where acao.competencia = ?");
        strSql.append(" And acao.identificadorUnidadeGestora = ").append(identificadorUnidadeGestora_).append(") acao ");
        strSql.append("WHERE programa.Identificador = acao.identificadorPrograma ");   
        strSql.append("And programa.identificadorUnidadeGestora = ").append(identificadorUnidadeGestora_);        
               
        Session session;
        session = super.getHibernateSession();
        
        Query query;
        if (programaClass == null) {
          try {
            programaClass = Class.forName("br.gov.sc.tce.esfinge.common.application.ppa.beans.Programa");
          } catch (ClassNotFoundException ex) {
            throw new NoClassDefFoundError(ex.getMessage());
          }
        }          
        query = session.createSQLQuery(strSql.toString(), "programa", programaClass);
        // Position 0 is the only ? in the text. competencia_ must be non-null, because
        // getNumeroCompetencia is called on it here.
        query.setLong(0, competencia_.getNumeroCompetencia());
        lstPrograma = query.list(); 
        
        return lstPrograma;
      } catch (HibernateException e) {
          throw new SfingeApplicationException(1303L, e);
      } 
  }
  
  /**
   * Método getChaveUnica
   * 
   * Este metodo retorna o programa caso a chave única: Codigo do Programa, Texto Juridico (LDO), Tipo de Atualização exista
   * @param codigoPrograma_, textoJuridico_, tipoAtualizacao_, identificadorUnidadeGestora_
   * @throws SfingeApplicationException, SfingeHibernateException
   */
  public Programa getChaveUnica(long codigoPrograma_, long textoJuridico_, long tipoAtualizacao_, int identificadorUnidadeGestora_) throws SfingeApplicationException, SfingeHibernateException {
      // Looks up the programa identified by the combination of codigoPrograma, texto and tipo de
      // atualização within the unidade. uniqueResult returns null when no row matches; if several
      // rows match, Hibernate raises an exception, which the catch turns into code 1303.
      try{
          Programa programa;
          Session session;
          session = super.getHibernateSession();
          
          if (programaClass == null) {
              try {
                  programaClass = Class.forName("br.gov.sc.tce.esfinge.common.application.ppa.beans.Programa");
              } catch (ClassNotFoundException ex) {
                  throw new NoClassDefFoundError(ex.getMessage());
              }
          }             
                    
          // textoJuridico.id and tipoAtualizacao.id name the identifier properties of the
          // associated objects, so these restrictions compare the stored foreign keys.
          Criteria criteria = session.createCriteria(programaClass)
                                                  .add(Expression.eq("codigoPrograma",new Long(codigoPrograma_)))
                                                  .add(Expression.eq("textoJuridico.id",new Long(textoJuridico_)))
                                                  .add(Expression.eq("tipoAtualizacao.id",new Long(tipoAtualizacao_)))
                                                  .add(Expression.eq("identificadorUnidadeGestora", new Integer(identificadorUnidadeGestora_)));    
          
          programa = (Programa)criteria.uniqueResult();
          
          return programa;
      } catch (HibernateException e1) {
          throw new SfingeApplicationException(1303L, e1);
      }
  }
  
  /**
   * Método getProgramaRelacionadoPPA
   * 
   * Este metodo retorna a lista de programas relacionados a um texto jurídico ppa (LDO) 
   * @param textoJuridico_, identificadorUnidadeGestora_
   * @throws HibernateException, SfingeHibernateException
    */
  public List getProgramaRelacionadoPPA(TextoJuridico textoJuridico_, int identificadorUnidadeGestora_) throws HibernateException, SfingeHibernateException{
      // Returns every programa of the unidade whose codigoPrograma appears among the programas of
      // textoJuridico_, from any texto. For example, if texto 40 holds programas with codes 7 and
      // 9, the result is every programa row coded 7 or 9. textoJuridico_ must be non-null, and
      // HibernateException propagates unwrapped.
      StringBuffer sql = new StringBuffer();
      sql.append("select {p.*} ");
      sql.append("from Programa p ");
      sql.append("where p.codigoPrograma in (");
      sql.append("select pr.codigoPrograma ");
      sql.append("from Programa pr ");
      sql.append("where pr.identificadorTextoJuridico = ").append(textoJuridico_.getId());
      sql.append(" and pr.identificadorUnidadeGestora = ").append(identificadorUnidadeGestora_);
      sql.append(") and p.identificadorUnidadeGestora = ").append(identificadorUnidadeGestora_);
      
      
      Session session;
      session = super.getHibernateSession();
      
      Query query;
      if (programaClass == null) {
          try {
              programaClass = Class.forName("br.gov.sc.tce.esfinge.common.application.ppa.beans.Programa");
          } catch (ClassNotFoundException ex) {
              throw new NoClassDefFoundError(ex.getMessage());
          }
      }        
      // Alias p matches {p.*}; the inner pr alias only feeds the code list.
      query = session.createSQLQuery(sql.toString(), "p", programaClass);     
      
      return query.list();
  }
  
  /**
   * Método listProgramaMetaFisicaRealizada
   * 
   *         Este metodo retorna uma lista de objetos do tipo programa com as
   *         informacoes relacionadas com as metas fisicas alteradas*
   * 
   * @param anoRealizacao_
   * @param identificadorUnidadeGestora_
   * @throws HibernateException
   * @throws SfingeHibernateException
   */
  public List listProgramaMetaFisicaRealizada(int anoRealizacao_, int identificadorUnidadeGestora_) throws HibernateException, SfingeHibernateException{
    // For each codigoPrograma, selects the programa row with the highest identificador whose PPA
    // covers anoRealizacao_ and whose tipoAtualizacao is not the row with codigoTipoAtualizacao 3.
    // The outer query then loads those rows as Programa objects, throwing HibernateException
    // unwrapped.
    StringBuffer sql = new StringBuffer();
    
    sql.append("select {p.*} ");
    sql.append("from Programa p ");
    sql.append("where p.identificador in(");
    // The inner alias p shadows the outer one inside the subquery, and max(p.identificador)
    // grouped by codigoPrograma gives exactly one identificador per code.
    sql.append("select max(p.identificador) ");
    sql.append("from Programa p, TextoJuridico t, PlanoPluriAnual ppa, TipoAtualizacao ti ");
    // TipoAtualizacao enters only to locate the row with code 3. If no such row exists, the join
    // produces nothing and the list is empty.
    sql.append("where ti.codigoTipoAtualizacao = 3 ");
    sql.append("and p.identificadorTipoAtualizacao <> ti.identificador ");
    sql.append("and t.identificador = p.identificadorTextoJuridico ");
    sql.append("and ppa.identificador = t.identificadorPlanoPluriAnual ");
    // Both bounds are inclusive: a PPA qualifies when anoInicioPPA is at most the year and
    // anoFimPPA is at least it.
    sql.append("and ppa.anoInicioPPA <= ").append(anoRealizacao_).append(" ");
    sql.append("and ppa.anoFimPPA >= ").append(anoRealizacao_).append(" ");
    sql.append("and p.identificadorUnidadeGestora = ").append(identificadorUnidadeGestora_).append(" ");
    sql.append("and t.identificadorUnidadeGestora = ").append(identificadorUnidadeGestora_).append(" ");
    sql.append("and ppa.identificadorUnidadeGestora = ").append(identificadorUnidadeGestora_).append(" ");
    sql.append("group by p.codigoPrograma) ");
    sql.append("and p.identificadorUnidadeGestora = ").append(identificadorUnidadeGestora_);    
    
    Session session;
    session = super.getHibernateSession();    

    Query query;
    if (programaClass == null) {
        try {
            programaClass = Class.forName("br.gov.sc.tce.esfinge.common.application.ppa.beans.Programa");
        } catch (ClassNotFoundException ex) {
            throw new NoClassDefFoundError(ex.getMessage());
        }
    }
    query = session.createSQLQuery(sql.toString(), "p", programaClass);
    
    return query.list(); 
  }
  
  /**
   * Método listProgramaAlteracaoPPA
   * 
   *         Este metodo retorna uma lista de objetos do tipo programa com as
   *         informacoes relacionadas com os programas alterados*
   * 
   * @param idPPA_
   * @param identificadorUnidadeGestora_
   * @throws HibernateException
   * @throws SfingeHibernateException
   */
  public List listProgramaAlteracaoPPA(int idPPA_, int identificadorUnidadeGestora_) throws HibernateException, SfingeHibernateException{
    // For PPA idPPA_, returns per codigoPrograma the row with the highest identificador among
    // programas with identificadortipoAtualizacao 1 on textos of type 5 and natureza 1. Codes that
    // have any programa with identificadorTipoAtualizacao 3 on such a texto of the same PPA are
    // left out. For example, code 4 with type-1 rows 10 and 15 yields row 15, unless a type-3 row
    // for code 4 exists there.
    StringBuffer sql = new StringBuffer();
    
    sql.append("SELECT {programa.*} FROM Programa programa");
    sql.append(" WHERE programa.identificador IN (");
    sql.append(" SELECT MAX(pgm.identificador) FROM Programa pgm, TextoJuridico texto");        
    sql.append(" WHERE pgm.identificadorTextoJuridico = texto.identificador");
    sql.append(" AND   texto.identificadorPlanoPluriAnual = ").append(idPPA_);
    sql.append(" AND   texto.identificadorTipoTextoJuridico = 5");
    sql.append(" AND   texto.identificadorTipoNatureza = 1");
    sql.append(" AND   pgm.identificadortipoAtualizacao = 1");
    // This NOT IN subquery builds the set of excluded codes. A null codigoPrograma in this set
    // would make NOT IN unknown for every row, leaving the result empty.
    sql.append(" AND   pgm.codigoPrograma NOT IN (SELECT p.codigoPrograma FROM Programa p, TextoJuridico t");
    sql.append(" WHERE p.identificadorTipoAtualizacao = 3");
    sql.append(" AND   p.identificadorTextoJuridico = t.identificador");
    sql.append(" AND   t.identificadorTipoTextoJuridico = 5");
    sql.append(" AND   t.identificadorTipoNatureza = 1");
    sql.append(" AND   t.identificadorPlanoPluriAnual = ").append(idPPA_).append(" )");
    sql.append(" AND   pgm.identificadorUnidadeGestora = ").append(identificadorUnidadeGestora_);
    sql.append(" GROUP BY pgm.codigoPrograma )");
    sql.append(" AND   programa.identificadorUnidadeGestora = ").append(identificadorUnidadeGestora_);
    // The ordering applies to the outer query, so the caller receives the programas sorted by
    // code.
    sql.append(" order by codigoPrograma");
    
    Session session;
    session = super.getHibernateSession();    
    Query query;
    if (programaClass == null) {
        try {
            programaClass = Class.forName("br.gov.sc.tce.esfinge.common.application.ppa.beans.Programa");
        } catch (ClassNotFoundException ex) {
            throw new NoClassDefFoundError(ex.getMessage());
        }
    }
    query = session.createSQLQuery(sql.toString(), "programa", programaClass);
    
    return query.list(); 
  }
  
  /**
   * Método verificaExistenciaPrograma
   * 
   *         Este metodo retorna true se existir algum programa para a situação solicitada *
   * 
   * @param programa_
   * @param identificadorUnidadeGestora_
   * @throws HibernateException
   * @throws SfingeHibernateException
   */
  public boolean verificaExistenciaPrograma(Programa programa_, int identificadorUnidadeGestora_) throws HibernateException, SfingeHibernateException{
      // Returns true when any programa of the unidade with the same codigoPrograma sits on a texto
      // of the same PPA as programa_'s texto, so an already saved programa_ matches itself.
      // programa_ and its TextoJuridico must be non-null.
      StringBuffer sql = new StringBuffer();
      sql.append("select {programa.*} from Programa programa, TextoJuridico texto");
      sql.append(" where programa.identificadorTextoJuridico = texto.identificador "); 
      sql.append(" and   programa.codigoPrograma = ").append(programa_.getCodigoPrograma());
      // If identificadorPlanoPluriAnual is null, StringBuffer appends the text null. The SQL
      // comparison '= null' is then never true, and the method returns false.
      sql.append(" and   texto.identificadorPlanoPluriAnual = ").append(programa_.getTextoJuridico().getIdentificadorPlanoPluriAnual());
      sql.append(" and   texto.identificadorUnidadeGestora = ").append(identificadorUnidadeGestora_);
      sql.append(" and   programa.identificadorUnidadeGestora = ").append(identificadorUnidadeGestora_);
      
      Session session = super.getHibernateSession();
      Query query;
      if (programaClass == null) {
          try {
              programaClass = Class.forName("br.gov.sc.tce.esfinge.common.application.ppa.beans.Programa");
          } catch (ClassNotFoundException ex) {
              throw new NoClassDefFoundError(ex.getMessage());
          }
      }
      query = session.createSQLQuery(sql.toString(), "programa", programaClass);
      // Existence is decided by loading the full result list and checking its size; any positive
      // count returns true.
      if(query.list().size() > 0)
          return true;
      else
          return false;
  }
    
  /**
   * Método getListProgramaPorPPA
   * 
   * Este metodo retorna a lista de programas de um determinado PPA (PPA) 
   * @param idPPA_, identificadorUnidadeGestora_
   * @throws SfingeApplicationException, SfingeHibernateException
   */
  public List getListProgramaPorPPA(long idPPA_, int identificadorUnidadeGestora_) throws SfingeApplicationException, SfingeHibernateException {
      // Returns all programas of the unidade attached to any texto of PPA idPPA_, with no filter
      // on texto type, natureza or tipo de atualização.
      try {
          StringBuffer sql = new StringBuffer();
          sql.append("SELECT {programa.*} FROM Programa {programa}, TextoJuridico texto ");
          sql.append(" WHERE programa.identificadorTextoJuridico =  texto.identificador");
          sql.append(" AND texto.identificadorPlanoPluriAnual = ").append(idPPA_);
          sql.append(" AND programa.identificadorUnidadeGestora = ").append(identificadorUnidadeGestora_);  
          sql.append(" AND texto.identificadorUnidadeGestora = ").append(identificadorUnidadeGestora_);          
          
          Session session;
          session = super.getHibernateSession();
          
          Query query;
          if (programaClass == null) {
              try {
                  programaClass = Class.forName("br.gov.sc.tce.esfinge.common.application.ppa.beans.Programa");
              } catch (ClassNotFoundException ex) {
                  throw new NoClassDefFoundError(ex.getMessage());
              }
          }
          query = session.createSQLQuery(sql.toString(), "programa", programaClass); 
          
          return query.list();
      } catch (HibernateException e) {
          throw new SfingeApplicationException(1303L, e);
      }
  }
    
  /**
   * Método getListProgramaPorPrograma
   * 
   *
   * Este metodo retorna uma lista de objetos do tipo programa 
   * de acordo com o código do programa e a competência informados
   * 
   * @param idPrograma_
   * @param numeroCompetencia_ 
   * @param identificadorUnidadeGestora_ 
   * @throws SfingeApplicationException
   * @throws SfingeHibernateException
   */
  public List getListProgramaPorPrograma(long idPrograma_, long numeroCompetencia_, int identificadorUnidadeGestora_) throws SfingeHibernateException, SfingeApplicationException {
      // idPrograma_ is compared with codigoPrograma, not with identificador, so callers pass the
      // program code. The result holds each row with that code in competência numeroCompetencia_.
      try {
          
          StringBuffer sql = new StringBuffer();
          sql.append("SELECT {programa.*} FROM Programa {programa}");
          sql.append(" WHERE programa.identificadorUnidadeGestora = ").append(identificadorUnidadeGestora_);
          sql.append(" AND programa.codigoPrograma = ").append(idPrograma_);
          sql.append(" AND programa.competencia= ").append(numeroCompetencia_);          
          
          Session session;
          session = super.getHibernateSession();
          
          Query query;
          if (programaClass == null) {
              try {
                programaClass = Class.forName("br.gov.sc.tce.esfinge.common.application.ppa.beans.Programa");
              } catch (ClassNotFoundException ex) {
                throw new NoClassDefFoundError(ex.getMessage());
              }
          }
          query = session.createSQLQuery(sql.toString(), "programa", programaClass); 
          
          return query.list();
      } catch (HibernateException e) {
          throw new SfingeApplicationException(1303L, e);
      }    	
  }
  
  /**
   * Método getProgramaPorCodigoETipoAtualizacaoCriacaoEiDPPA 
   *
   * Este metodo retorna um objeto do tipo Programa cujo tipo de atualização seja do tipo criação e seu código seja o informado
   * 
   * @param codigoPrograma_
   * @param listId_
   * @param identificadorUnidadeGestora_
   * @throws SfingeApplicationException
   * @throws SfingeHibernateException
   */
  public Programa getProgramaPorCodigoETipoAtualizacaoCriacaoEiDPPA(int codigoPrograma_, List listId_,int identificadorUnidadeGestora_) throws SfingeHibernateException, SfingeApplicationException {
      // Finds the programa with the given code whose tipoAtualizacao id is 1 and whose texto id is
      // in listId_. uniqueResult gives null when nothing matches; if more than one row matches,
      // Hibernate raises an exception, which is printed and rethrown with code 1303.
      try {         
          Session session;
          session = super.getHibernateSession();
          
          if (programaClass == null) {
              try {
                  programaClass = Class.forName("br.gov.sc.tce.esfinge.common.application.ppa.beans.Programa");
              } catch (ClassNotFoundException ex) {
                  throw new NoClassDefFoundError(ex.getMessage());
              }
          }                      
          
          // codigoPrograma_ arrives as an int but is wrapped in a Long, as getChaveUnica and
          // getUltimoProgramaPorCodigoEiDPPA also pass it. The restriction after
          // createCriteria("textoJuridico") applies to the texto.
          Criteria criteria =  session.createCriteria(programaClass)
                                      .add(Expression.eq("codigoPrograma",new Long(codigoPrograma_)))
                                      .add(Expression.eq("identificadorUnidadeGestora",new Integer(identificadorUnidadeGestora_)))
                                      .add(Expression.eq("tipoAtualizacao.id",new Long(1L)))
                                      .createCriteria("textoJuridico")
                                      .add(Expression.in("id",listId_));

          Programa programa = (Programa)criteria.uniqueResult();                   
          
          return programa;
      } catch (HibernateException e) {
          // The stack trace goes to standard error before the exception is wrapped, so the failure
          // shows up there as well as in the caller.
          e.printStackTrace();
          throw new SfingeApplicationException(1303L, e);
      }    	
  }
  
  /**
   * Método getUltimoProgramaPorCodigoEiDPPA
   *
   * Este metodo retorna um objeto do tipo programa com base no código informado. (Ultimas inclusões)
   *
   * @param codigoPrograma_
   * @param listId_
   * @param identificadorUnidadeGestora_
   * @throws SfingeApplicationException
   * @throws SfingeHibernateException
   */
  public Programa getUltimoProgramaPorCodigoEiDPPA(int codigoPrograma_, List listId_,int identificadorUnidadeGestora_) throws SfingeHibernateException, SfingeApplicationException {
      // Returns the programa with the greatest id among those of the given code and unidade whose
      // texto id is in listId_. Ordering by id descending with setMaxResults(1) keeps at most one
      // row, so uniqueResult returns null only when nothing matches.
      try {
          
          Session session;
          session = super.getHibernateSession();
          
          if (programaClass == null) {
              try {
                  programaClass = Class.forName("br.gov.sc.tce.esfinge.common.application.ppa.beans.Programa");
              } catch (ClassNotFoundException ex) {
                  throw new NoClassDefFoundError(ex.getMessage());
              }
          }            
          
          // addOrder and setMaxResults are set on the root criteria before switching to the
          // textoJuridico sub-criteria, so they govern the whole query.
          Criteria criteria = session.createCriteria(programaClass)
                                     .add(Expression.eq("codigoPrograma",new Long(codigoPrograma_)))
                                     .add(Expression.eq("identificadorUnidadeGestora",new Integer(identificadorUnidadeGestora_)))
                                     .addOrder(Order.desc("id"))
                                     .setMaxResults(1)
                                     .createCriteria("textoJuridico")
                                     .add(Expression.in("id", listId_));

          Programa programa = (Programa)criteria.uniqueResult();          
          
          return programa;
      } catch (HibernateException e) {
          // Printed before wrapping, as in the lookup above, then rethrown with code 1303.
          e.printStackTrace();
          throw new SfingeApplicationException(1303L, e);
      }    	
  }   
  
  /**
   * Método getProgramaOriginal
   * 
   * Este metodo retorna os programas de criação (tipo de atualização 1) com o código informado no PPA do ano de início informado
   * @param programa_, anoInicioPPA_, identificadorUnidadeGestora_
   * @throws HibernateException, SfingeHibernateException
    */
  public List getProgramaOriginal(Programa programa_, int anoInicioPPA_, int identificadorUnidadeGestora_) throws HibernateException, SfingeHibernateException{
      // Returns the programas that have the code of programa_ and identificadorTipoAtualizacao 1,
      // on a texto whose PPA starts in anoInicioPPA_. Only getCodigoPrograma is read from
      // programa_, which must be non-null. HibernateException propagates unwrapped.
      StringBuffer sql = new StringBuffer();
      sql.append("select {p.*} from programa p, TextoJuridico t, planoPluriAnual ppa");
      sql.append(" where p.IDENTIFICADORTEXTOJURIDICO = t.IDENTIFICADOR ");
      sql.append(" and   t.IDENTIFICADORPLANOPLURIANUAL = ppa.IDENTIFICADOR ");
      sql.append(" and   p.codigoPrograma = ").append(programa_.getCodigoPrograma());
      sql.append(" and   p.IDENTIFICADORTIPOATUALIZACAO = 1 ");
      sql.append(" and   ppa.ANOINICIOPPA = ").append(anoInicioPPA_);
      sql.append(" and   p.identificadorUnidadeGestora = ").append(identificadorUnidadeGestora_);
               
      Session session;
      session = super.getHibernateSession();
      
      Query query;
      if (programaClass == null) {
          try {
              programaClass = Class.forName("br.gov.sc.tce.esfinge.common.application.ppa.beans.Programa");
          } catch (ClassNotFoundException ex) {
              throw new NoClassDefFoundError(ex.getMessage());
          }
      }        
      query = session.createSQLQuery(sql.toString(), "p", programaClass);     
      
      return query.list(); 
  }  
  
}
