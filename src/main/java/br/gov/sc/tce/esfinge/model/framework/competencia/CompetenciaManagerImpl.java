/*
 * Serves remote requests for competency data by choosing a handler from the function name carried
 * in the input. Each recognised name creates a fresh CompetenciaBO bound to the request's session
 * and unit, calls one of its query methods, and puts the result into a RetornoCompetencia. Unknown
 * names raise an application exception instead of returning a value. No state is kept between
 * calls beyond the fixed function names.
 */
package br.gov.sc.tce.esfinge.model.framework.competencia;

import br.gov.sc.tce.esfinge.common.competencia.RetornoCompetencia;
import br.gov.sc.tce.esfinge.common.model.beans.Entrada;
import br.gov.sc.tce.esfinge.common.model.beans.RetornoOK;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeApplicationException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeBusinessException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.common.model.interfaces.IRemoteManager;
import br.gov.sc.tce.esfinge.model.framework.manager.SfingeManager;

import java.rmi.RemoteException;

public class CompetenciaManagerImpl extends SfingeManager implements IRemoteManager {

  // Funções atendidas por este gerenciador
  private final String FUNCTION_GET_COMPETENCIA_FORMAT = "COMPETENCIA_GET_FORMAT";


  /**
   * These names are compared exactly and case-sensitively with the input's function name, so a
   * caller must send the same text.
   */
  private final String FUNCTION_GET_COMPETENCIA = "COMPETENCIA_GET";
  private final String FUNCTION_GET_ULTIMA_COMPETENCIA = "COMPETENCIA_ULTIMA_GET";
  private final String FUNCTION_GET_COMPETENCIA_ANTERIOR = "GET_COMPETENCIA_ANTERIOR";
  private final String FUNCTION_GET_PRIMEIRA_COMPETENCIA = "GET_PRIMEIRA_COMPETENCIA";


  // Construtores
  public CompetenciaManagerImpl() throws RemoteException {
    super( "CompetenciaFrameworkManager" );
  }


  /**
   * processa entrada
   *
   * @param entrada
   * @throws RemoteException
   * @throws SfingeApplicationException
   * @throws SfingeBusinessException
   * @throws SfingeHibernateException
   * @return RetornoOK
   */
  public RetornoOK process( Entrada entrada ) throws RemoteException,
      SfingeApplicationException, SfingeBusinessException,
      SfingeHibernateException {

    // The function name must not be null, because calling equals on it below would throw a
    // NullPointerException.
    String function = entrada.getFunction();

    // Processa
    RetornoCompetencia retorno = null;
    if( function.equals( FUNCTION_GET_COMPETENCIA ) ) {
      // Every branch builds its own result with the same code. Because the final else always
      // throws, a null result is never returned.
      retorno = new RetornoCompetencia( 51255L );
      retorno.setCompetenciaLiberada( getCompetenciaBO( entrada.getSessionID(),
          entrada.getIdentificadorUnidadeGestora() ).getCompetenciaLiberada() );
    }
    else if( function.equals( FUNCTION_GET_COMPETENCIA_FORMAT ) ) {
      retorno = new RetornoCompetencia( 51255L );
      retorno.setCompetencia( getCompetenciaBO( entrada.getSessionID(),
          entrada.getIdentificadorUnidadeGestora() ).getCompetencia() );
    }
    else if( function.equals( FUNCTION_GET_ULTIMA_COMPETENCIA ) ) {
      retorno = new RetornoCompetencia( 51255L );
      // Only the number of the last used competency is sent, converted to text. For example, a
      // number of 42 becomes "42". The unit id goes both to the constructor and to the query
      // method.
      retorno.setCompetencia( new StringBuffer( String.valueOf(
          getCompetenciaBO( entrada.getSessionID(),
              entrada.getIdentificadorUnidadeGestora() )
              .getUltimaCompetenciaUsadaByUG(
                  entrada.getIdentificadorUnidadeGestora() )
              .getNumeroCompetencia() ) ).toString() );
    }
    else if( function.equals( FUNCTION_GET_COMPETENCIA_ANTERIOR ) ) {
      retorno = new RetornoCompetencia( 51255L );
      // This branch makes the same query as the one above but passes the returned value itself
      // rather than its number.
      retorno.setCompetencia( getCompetenciaBO( entrada.getSessionID(),
          entrada.getIdentificadorUnidadeGestora() )
          .getUltimaCompetenciaUsadaByUG(
              entrada.getIdentificadorUnidadeGestora() ) );
    }
    else if( function.equals( FUNCTION_GET_PRIMEIRA_COMPETENCIA ) ) {
      retorno = new RetornoCompetencia( 51255L );
      retorno.setCompetencia( getCompetenciaBO( entrada.getSessionID(),
          entrada.getIdentificadorUnidadeGestora() )
          .getPrimeiraCompetencia( entrada.getIdentificadorUnidadeGestora() ) );
    }
    else {
      // This is reached for any function name that matches none of the five constants.
      throw new SfingeApplicationException(
          28L );
    }

    return retorno;
  } // fim process


  /**
   * retorna BO
   *
   * @param sessionID
   * @param identificadorUnidadeGestora
   * @throws SfingeHibernateException
   * @return CompetenciaBO
   */
  private CompetenciaBO getCompetenciaBO( String sessionID,
      int identificadorUnidadeGestora ) throws SfingeHibernateException {
    // A new business object is made on every call and is not cached, so each request uses its own
    // session ID and unit.
    return new CompetenciaBO( sessionID, identificadorUnidadeGestora );
  } // fim getCompetenciaBO
} // fim classe CompetenciaManagerImpl
