package br.gov.sc.tce.esfinge.model.framework.competencia;

import br.gov.sc.tce.esfinge.common.competencia.FrameworkCompetencia;
import br.gov.sc.tce.esfinge.common.competencia.ICompetencia;
import br.gov.sc.tce.esfinge.common.controleCompetencia.FrameworkControleCompetencia;
import br.gov.sc.tce.esfinge.common.controleCompetencia.IControleCompetencia;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeApplicationException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.model.framework.dao.SfingeBusinessDAO;

import java.util.List;

import net.sf.hibernate.HibernateException;
import net.sf.hibernate.Session;
import net.sf.hibernate.expression.Expression;
import net.sf.hibernate.expression.Order;

public class CompetenciaDAO extends SfingeBusinessDAO {

  /**
   * Cached Class objects shared by every instance; each lookup method fills them on first use by
   * Class.forName. The check-then-assign is unsynchronized, but a race only repeats the lookup and
   * stores the same Class.
   */
  static Class competenciaClass;
  static Class controleCompetenciaClass;


  /**
   * Construtor privado; as instâncias são obtidas por getInstance
   * @param sfingeSessionID
   * @throws SfingeHibernateException
   */
  private CompetenciaDAO( String sfingeSessionID ) throws SfingeHibernateException {
    // The parent is built from the session id and hands out the Hibernate session used by every
    // method here.
    super( sfingeSessionID );
  }


  /**
   * Recupera a encarnação (instância ) da classe
   * @param sessionID
   * @throws SfingeHibernateException
   * @return CompetenciaDAO
   */
  public static CompetenciaDAO getInstance( String sessionID )
      throws SfingeHibernateException {
    // No caching: each call builds a new DAO bound to the given session id.
    return new CompetenciaDAO( sessionID );
  } // fim getInstance

  
  /**
   * Obtém uma competência a partir do seu numero;
   * @param numeroCompetencia
   * @throws HibernateException
   * @throws SfingeHibernateException
   * @return ICompetencia
   */
  public ICompetencia getCompetencia( int numeroCompetencia )
      throws HibernateException, SfingeHibernateException {
    ICompetencia competencia = null;

    Session hibernateSession = super.getHibernateSession();
    Class c = null;
    if( competenciaClass == null ) {

      try {
        c = Class
            .forName("br.gov.sc.tce.esfinge.common.competencia.FrameworkCompetencia");
      }
      catch (ClassNotFoundException e) {
        // A missing entity class is turned into an Error, so callers see no checked exception for
        // it.
        throw new NoClassDefFoundError(e.getMessage());
      }
      competenciaClass = c;
    }
    // uniqueResult throws HibernateException if more than one row has this number, and returns
    // null when none matches.
    competencia = (FrameworkCompetencia) hibernateSession.createCriteria(
        competenciaClass ).add(
        Expression.eq( "numeroCompetencia", new Integer( numeroCompetencia ) ) )
        .uniqueResult();

    return competencia;
  } // fim getCompetencia


  /**
   * Insere uma competência no banco de dados
   * @param competencia
   * @throws SfingeHibernateException
   * @throws SfingeApplicationException
   */
  public void inserir( ICompetencia competencia ) throws SfingeHibernateException,
      SfingeApplicationException {
    try {
      super.salvar( competencia );
    } // fim try
    catch( HibernateException e ) {
      // The Hibernate cause is dropped; only code 0 reaches the caller.
      throw new SfingeApplicationException( 0L );
    } // fim catch
  } // fim inserir


  /**
   * Insere o controle para uma competência
   * @param competencia
   * @throws SfingeHibernateException
   * @throws SfingeApplicationException
   */
  public void inserirControleCompetencia( IControleCompetencia competencia )
      throws SfingeHibernateException, SfingeApplicationException {
    try {
      super.salvar( competencia );
    } // fim try 
    catch( HibernateException e ) {
      throw new SfingeApplicationException( 0L );
    }
  } // fim inserirControleCompetencia



  
  /**
   * Recupera todas as competências cadastradas
   * @throws SfingeApplicationException
   * @throws SfingeHibernateException
   * @return List
   */
  public List getCompetencias() throws SfingeApplicationException,
      SfingeHibernateException {
    List competencias = null;
    try {
      Session hibernateSession = super.getHibernateSession();
      Class c = null;
      if( competenciaClass == null ) {

        try {
          c = Class
              .forName("br.gov.sc.tce.esfinge.common.competencia.FrameworkCompetencia");
        }
        catch (ClassNotFoundException e) {
          throw new NoClassDefFoundError(e.getMessage());
        }
        competenciaClass = c;
      }
      competencias = hibernateSession.createCriteria(
          competenciaClass ).list();
    }
    catch( HibernateException e ) {
      // Unlike getCompetencia(int), Hibernate failures here are wrapped with the cause kept, under
      // code 1307.
      throw new SfingeApplicationException( ICompetencia.MSG_ERRO_CONSULTAR, e );
    } // fim catch

    return competencias;
  } //fim getCompetencias


  /**
   * Obtem a competência que está liberada para lançamentos
   * @param identificadorUnidadeGestora
   * @return IControleCompetencia
   * @throws SfingeHibernateException
   * @throws HibernateException
   */
  public IControleCompetencia getCompetenciaLiberada(
      int identificadorUnidadeGestora ) throws SfingeHibernateException,
      HibernateException {
    FrameworkControleCompetencia competencia = null;
    try {
      Session hibernateSession = super.getHibernateSession();
      Class c = null;
      if( controleCompetenciaClass == null ) {

        try {
          c = Class
              .forName("br.gov.sc.tce.esfinge.common.controleCompetencia.FrameworkControleCompetencia");
        }
        catch (ClassNotFoundException e) {
          throw new NoClassDefFoundError(e.getMessage());
        }
        controleCompetenciaClass = c;
      }
      // Only unlocked controls for this unit are read. If more than one is unlocked, uniqueResult
      // throws, and that exception is passed on to the caller; null means nothing is unlocked.
      competencia = (FrameworkControleCompetencia)hibernateSession.createCriteria(controleCompetenciaClass)
          .add(
          Expression.eq( "indicativotravado", new Boolean( false ) ) ).add(
          Expression.eq( "identificadorunidadegestora",
          new Integer( identificadorUnidadeGestora ) ) ).uniqueResult();
    } // fim try
    catch( HibernateException e ) {
      // Failures are printed and rethrown, so callers can tell an error from an absent row.
      e.printStackTrace();
      throw e;
    }
    return competencia;
  } // fim getCompetenciaLiberada


  /**
   * Obtem as competencias que estão travadas/liberadas para lançamentos
   * @param identificadorUnidadeGestora
   * @param isTravada
   * @throws SfingeHibernateException
   * @return List
   * @throws HibernateException
   */
  public List getCompetencia( int identificadorUnidadeGestora, boolean isTravada )
      throws SfingeHibernateException, HibernateException {
    List competencias = null;
    try {
      Session hibernateSession = super.getHibernateSession();
      Class c = null;
      if( controleCompetenciaClass == null ) {

        try {
          c = Class
              .forName("br.gov.sc.tce.esfinge.common.controleCompetencia.FrameworkControleCompetencia");
        }
        catch (ClassNotFoundException e) {
          throw new NoClassDefFoundError(e.getMessage());
        }
        controleCompetenciaClass = c;
      }
      // Newest competency first; on a Hibernate failure the result is null, not an empty list.
      competencias = hibernateSession.createCriteria(controleCompetenciaClass)
          .add(
              Expression.eq( "indicativotravado", new Boolean( isTravada ) ) )
          .add(
              Expression.eq( "identificadorunidadegestora",
                  new Integer( identificadorUnidadeGestora ) ) ).addOrder( Order.desc( "competencia" ) ).list();
    } // fim try
    catch( HibernateException e ) {
      e.printStackTrace();
    }
    return competencias;
  } // fim getCompetencia


  /**
   * Obtem os controles das competencias 01 a 06 de um determinado ano
   * @param identificadorUnidadeGestora
   * @param ano
   * @throws SfingeHibernateException
   * @throws SfingeApplicationException
   * @return List
   */
  public List getCompetencia( int identificadorUnidadeGestora, String ano )
      throws SfingeHibernateException, SfingeApplicationException {
    List competencias = null;
    try {

      Session hibernateSession = super.getHibernateSession();
      Class c = null;
      if( controleCompetenciaClass == null ) {

        try {
          c = Class
              .forName("br.gov.sc.tce.esfinge.common.controleCompetencia.FrameworkControleCompetencia");
        }
        catch (ClassNotFoundException e) {
          throw new NoClassDefFoundError(e.getMessage());
        }
        controleCompetenciaClass = c;
      }
      // The range is built by appending month suffixes to the year text. For example, ano "2005"
      // gives numbers 200501 through 200506. ano must be digits that fit in an int; otherwise
      // Integer throws NumberFormatException, which is not caught here. A null ano throws
      // NullPointerException.
      competencias = hibernateSession.createCriteria(controleCompetenciaClass)
          .add(
          Expression.eq( "identificadorunidadegestora",
          new Integer( identificadorUnidadeGestora ) ) )
          
          .createCriteria( "competencia" ).add(
          Expression.ge( "numeroCompetencia",
          new Integer( ano.concat( "01" ) ) ) ).add(
          Expression.le( "numeroCompetencia",
          new Integer( ano.concat( "06" ) ) ) ).list();
          

    } // fim try
    catch( HibernateException e ) {
      throw new SfingeApplicationException( ICompetencia.MSG_ERRO_CONSULTAR, e );
    } // fim catch
    return competencias;
  } // fim getCompetencia


  /**
   * Obtem o controle de uma determinada competencia para uma unidade gestora
   * @param identificadorUG
   * @param identificadorCompetencia
   * @return IControleCompetencia
   * @throws SfingeHibernateException
   * @throws HibernateException
   */
  public IControleCompetencia getControleCompetencia( int identificadorUG,
      int identificadorCompetencia ) throws SfingeHibernateException,
      HibernateException {
    FrameworkControleCompetencia competencia = null;
    // Only the identifier is set on this transient instance; matching on the association compares
    // by that id.
    FrameworkCompetencia frameWork = new FrameworkCompetencia();
    frameWork.setIdentificador( identificadorCompetencia );

    try {

      Session hibernateSession = super.getHibernateSession();
      Class c = null;
      if( controleCompetenciaClass == null ) {

        try {
          c = Class
              .forName("br.gov.sc.tce.esfinge.common.controleCompetencia.FrameworkControleCompetencia");
        }
        catch (ClassNotFoundException e) {
          throw new NoClassDefFoundError(e.getMessage());
        }
        controleCompetenciaClass = c;
      }
      
      competencia = (FrameworkControleCompetencia) hibernateSession.createCriteria(controleCompetenciaClass).add(
          Expression.eq( "competencia", frameWork ) ).add(
          Expression.eq( "identificadorunidadegestora", new Integer( identificadorUG ) ) ).uniqueResult();
    }
    catch( HibernateException e ) {
      e.printStackTrace();
      throw e;
    } // fim catch
    return competencia;
  } // fim getControleCompetencia


  /**
   * Altera uma Competência
   * @param competencia
   * @throws SfingeApplicationException
   * @throws SfingeHibernateException
   */
  public void alterar( ICompetencia competencia )
      throws SfingeApplicationException, SfingeHibernateException {
    try {
      Session session = super.getHibernateSession();
      // update expects an already persistent row; saveOrUpdate is used for controls below, so
      // those may also be inserted.
      session.update( competencia );
    }
    catch( HibernateException e ) {
      throw new SfingeApplicationException( 0L );
    } // fim catch
  } // fim alterar


  /**
   * Altera um controle de competência
   * @param competencia
   * @throws SfingeApplicationException
   * @throws SfingeHibernateException
   */
  public void alterar( IControleCompetencia competencia )
      throws SfingeApplicationException, SfingeHibernateException {
    try {
      Session session = super.getHibernateSession();
      session.saveOrUpdate( competencia );
    } 
    catch( HibernateException e ) {
      throw new SfingeApplicationException( 0L );
    } // fim catch
  } // fim alterar


  /**
   * Exclui o controle de uma competência para a unidade gestora.
   * @param numeroCompetencia
   * @param identificadorUG
   * @throws SfingeApplicationException
   * @throws SfingeHibernateException
   */
  public void excluirControleCompetencia( int numeroCompetencia,
      int identificadorUG ) throws SfingeApplicationException,
      SfingeHibernateException {

    try {
      // Steps run in order: find the competency by number, then its control for the unit. Either
      // missing means nothing is deleted and no error is raised. A failed lookup raises
      // SfingeApplicationException.
      ICompetencia competencia = this.getCompetencia( numeroCompetencia );
      if( competencia != null ) {
        IControleCompetencia cc = this
            .getControleCompetencia( identificadorUG, competencia
                .getIdentificador() );
        if( cc != null ) {
          Session session = super.getHibernateSession();
          session.delete( cc );
        } // fim if
      } // fim if
    }
    catch( HibernateException e ) {
      throw new SfingeApplicationException( 0L );
    } // fim catch
  } // fim excluirControleCompetencia


  /**
   * Recupera da base as competencias ordenadas por versao
   * @return List
   * @throws SfingeHibernateException
   * @throws HibernateException
   */
  public List getUltimaVersao() throws HibernateException,
      SfingeHibernateException {
    List competencia = null;
    Session hibernateSession = super.getHibernateSession();
    Class c = null;
    if( competenciaClass == null ) {

      try {
        c = Class
            .forName("br.gov.sc.tce.esfinge.common.competencia.FrameworkCompetencia");
      }
      catch (ClassNotFoundException e) {
        throw new NoClassDefFoundError(e.getMessage());
      }
      competenciaClass = c;
    }
    // Ordered ascending by versao, so the latest version is the last element, not the first.
    competencia = hibernateSession.createCriteria( competenciaClass ).addOrder(
        Order.asc( "versao" ) ).list();

    return competencia;

  } // fim getUltimaVersao


  /**
   * Recupera a competencia atual, desconsiderando a logica de travar e liberar.
   * 
   * @param identificadorUnidadeGestora
   * @return IControleCompetencia
   * @throws SfingeHibernateException
   * @throws HibernateException
   */
  public IControleCompetencia getCompetenciaAtual( int identificadorUnidadeGestora )
      throws SfingeHibernateException, HibernateException {
    List list = null;
    FrameworkControleCompetencia competencia = null;
    try {
      Session hibernateSession = super.getHibernateSession();
      Class c = null;
      if( controleCompetenciaClass == null ) {

        try {
          c = Class
              .forName("br.gov.sc.tce.esfinge.common.controleCompetencia.FrameworkControleCompetencia");
        }
        catch (ClassNotFoundException e) {
          throw new NoClassDefFoundError(e.getMessage());
        }
        controleCompetenciaClass = c;
      }
      // The highest identificador is taken as the current control, whether locked or not.
      list = hibernateSession.createCriteria(controleCompetenciaClass).add(
              Expression.eq( "identificadorunidadegestora",
              new Integer( identificadorUnidadeGestora ) ) ).addOrder(
            Order.desc( "identificador" ) ).list();
    } // fim try
    catch( HibernateException e ) {
      e.printStackTrace();
    }
    // If the query failed or the unit has no controls, null is returned.
    if( list == null || list.isEmpty() ) {
      return competencia;
    }
    return (FrameworkControleCompetencia)list.get( 0 );
  } // fim getCompetenciaAtual


  /**
   * Obtem a primeira competencia da unidade gestora. 
   * @param identificadorUnidadeGestora
   * @return IControleCompetencia
   * @throws SfingeHibernateException
   * @throws HibernateException
   */
  public IControleCompetencia getPrimeiraCompetencia(
      int identificadorUnidadeGestora ) throws SfingeHibernateException,
      HibernateException {
    FrameworkControleCompetencia competencia = null;
    try {
      Session hibernateSession = super.getHibernateSession();
      Class c = null;
      if( controleCompetenciaClass == null ) {

        try {
          c = Class
              .forName("br.gov.sc.tce.esfinge.common.controleCompetencia.FrameworkControleCompetencia");
        }
        catch (ClassNotFoundException e) {
          throw new NoClassDefFoundError(e.getMessage());
        }
        controleCompetenciaClass = c;
      }
      // setMaxResults(1) keeps uniqueResult from throwing when the unit has several controls; the
      // lowest competencia wins.
      competencia = (FrameworkControleCompetencia) hibernateSession.createCriteria(controleCompetenciaClass).add(
          Expression.eq( "identificadorunidadegestora",
          new Integer( identificadorUnidadeGestora ) ) ).addOrder(
          Order.asc( "competencia" ) ).setMaxResults( 1 ).uniqueResult();
    } // fim try
    catch( HibernateException e ) {
      e.printStackTrace();
    }
    return competencia;
  } // fim getPrimeiraCompetencia


  /**
   * Obtem a competencia liberada de menor identificador
   * @param identificadorUnidadeGestora
   * @return IControleCompetencia
   * @throws SfingeHibernateException
   * @throws HibernateException
   */
  public IControleCompetencia getMenorCompetenciaLiberada(
      int identificadorUnidadeGestora ) throws SfingeHibernateException,
      HibernateException {
    FrameworkControleCompetencia competencia = null;
    try {
      Session hibernateSession = super.getHibernateSession();
      Class c = null;
      if( controleCompetenciaClass == null ) {

        try {
          c = Class
              .forName("br.gov.sc.tce.esfinge.common.controleCompetencia.FrameworkControleCompetencia");
        }
        catch (ClassNotFoundException e) {
          throw new NoClassDefFoundError(e.getMessage());
        }
        controleCompetenciaClass = c;
      }
      // Several unlocked controls are allowed here; the one with the lowest identificador is
      // returned.
      competencia = (FrameworkControleCompetencia) hibernateSession.createCriteria(controleCompetenciaClass).add(
          Expression.eq( "indicativotravado", new Boolean( false ) ) ).add(
          Expression.eq( "identificadorunidadegestora",
          new Integer( identificadorUnidadeGestora ) ) ).addOrder(
          Order.asc( "identificador" ) ).setMaxResults( 1 ).uniqueResult();

    } // fim try
    catch( HibernateException e ) {
      e.printStackTrace();
    }
    return competencia;
  } // fim getMenorCompetenciaLiberada


  /**
   * Obtem as competenciais posteriores a utilizada.
   * @param cc
   * @return List
   * @throws SfingeHibernateException
   * @throws HibernateException
   */
  public List getCompetenciaPosterior( IControleCompetencia cc )
      throws SfingeHibernateException, HibernateException {
    List competencias = null;
    try {
      Session hibernateSession = super.getHibernateSession();
      Class c = null;
      if( controleCompetenciaClass == null ) {

        try {
          c = Class
              .forName("br.gov.sc.tce.esfinge.common.controleCompetencia.FrameworkControleCompetencia");
        }
        catch (ClassNotFoundException e) {
          throw new NoClassDefFoundError(e.getMessage());
        }
        controleCompetenciaClass = c;
      }
      // Only controls of the same unit with a greater identificador, newest first. A null cc
      // throws NullPointerException before any query runs.
      competencias = hibernateSession.createCriteria(controleCompetenciaClass).add(
          Expression.gt( "identificador", cc.getIdentificador() ) ).add(
          Expression.eq( "identificadorunidadegestora",
          cc.getIdentificadorunidadegestora() ) ).addOrder(
          Order.desc( "identificador" ) ).list();
    } // fim try
    catch( HibernateException e ) {
      e.printStackTrace();
    }
    return competencias;
  } // fim getCompetenciaPosterior


  /**
   * Obtem os outros controles da mesma competencia para a unidade gestora.
   * @param cc
   * @return List
   * @throws SfingeHibernateException
   * @throws HibernateException
   */
  public List getControleCompetenciaRepetido( IControleCompetencia cc )
      throws SfingeHibernateException, HibernateException {
    List competencias = null;
    try {
      Session hibernateSession = super.getHibernateSession();
      Class c = null;
      if( controleCompetenciaClass == null ) {

        try {
          c = Class
              .forName("br.gov.sc.tce.esfinge.common.controleCompetencia.FrameworkControleCompetencia");
        }
        catch (ClassNotFoundException e) {
          throw new NoClassDefFoundError(e.getMessage());
        }
        controleCompetenciaClass = c;
      }
      // Other controls of the same unit that point to the same competency, excluding cc itself by
      // identificador.
      competencias = hibernateSession.createCriteria(controleCompetenciaClass).add(
          Expression.not( Expression.eq( "identificador",
          cc.getIdentificador() ) ) ).add(
          Expression.eq( "identificadorunidadegestora",
          cc.getIdentificadorunidadegestora() ) ).addOrder(
          Order.desc( "identificador" ) ).createCriteria( "competencia" ).add(
          Expression.eq( "identificador",
          new Integer( cc.getCompetencia().getIdentificador() ) ) ).list();
    } // fim try
    catch( HibernateException e ) {
      e.printStackTrace();
    }
    return competencias;
  } // fim getControleCompetenciaRepetido


  /**
   * Exclui um controle de uma competência.
   * @param cc
   * @throws SfingeHibernateException
   */
  public void excluirControleCompetencia( IControleCompetencia cc )
      throws SfingeHibernateException {
    try {
      Session session = super.getHibernateSession();
      session.delete( cc );
    }
    catch( HibernateException e ) {
      // This overload reports failure as SfingeHibernateException, unlike the one by number above.
      throw new SfingeHibernateException( 0L );
    } // fim catch
  } // fim excluirControleCompetencia

} // fim classe CompetenciaDAO
