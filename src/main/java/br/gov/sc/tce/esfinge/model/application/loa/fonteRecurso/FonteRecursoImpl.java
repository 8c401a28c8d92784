/*
 * Serves remote requests for budget resource sources by dispatching on the function name carried
 * in an Entrada. Each branch creates a fresh FonteRecursoBO from the request's session ID and
 * unit, makes one call on it, and wraps the result in the return bean that the branch expects. No
 * state is kept between calls, and an unknown function name ends in SfingeApplicationException.
 */
package br.gov.sc.tce.esfinge.model.application.loa.fonteRecurso;

import br.gov.sc.tce.esfinge.common.application.loa.beans.FonteRecurso;
import br.gov.sc.tce.esfinge.common.application.loa.beans.RetornoOKFonteRecurso;
import br.gov.sc.tce.esfinge.common.model.beans.Entrada;
import br.gov.sc.tce.esfinge.common.model.beans.RetornoOK;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeApplicationException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeBusinessException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.common.model.interfaces.IRemoteManager;
import br.gov.sc.tce.esfinge.common.view.beans.ListTableRetornoOK;
import br.gov.sc.tce.esfinge.model.framework.manager.SfingeManager;

import java.rmi.RemoteException;
import java.util.List;

public class FonteRecursoImpl extends SfingeManager implements IRemoteManager {

    public FonteRecursoImpl() throws RemoteException {
        // The manager name passed up is the one under which SfingeManager exposes this remote
        // implementation.
        super( "FonteRecursoManager" );
    }

    /**
     * The function name is compared with equals on the value read from the Entrada, so a null
     * function throws NullPointerException before any branch runs. Any name matching no branch
     * falls to the final else and throws code 1305.
     */
    public RetornoOK process( final Entrada entrada ) throws RemoteException, SfingeApplicationException,
                    SfingeBusinessException, SfingeHibernateException {

        final String function = entrada.getFunction();
        final int identificadorUnidadeGestora = entrada.getIdentificadorUnidadeGestora();

        // Include, delete and alter all read the record from the parameter key "fonteRecurso" and
        // cast it to FonteRecurso. Each returns the BO's result in a RetornoOKFonteRecurso built
        // with its own code.
        if ( function.equals( "SUB_INCLUIR_FONTE_RECURSO" ) ) {

            final RetornoOKFonteRecurso retorno = new RetornoOKFonteRecurso( 2005 );
            retorno.setFonteRecurso( this.getNewInstanceBO( entrada.getSessionID(), identificadorUnidadeGestora )
                            .incluirFonteRecurso( ( FonteRecurso ) entrada.getParameterObject( "fonteRecurso" ) ) );
            return retorno;

        } else if ( function.equals( "SUB_EXCLUIR_FONTE_RECURSO" ) ) {

            final RetornoOKFonteRecurso retorno = new RetornoOKFonteRecurso( 2028 );
            // Unlike the other two write branches, the delete call passes a second argument, true,
            // to the BO.
            retorno
                            .setFonteRecurso( this
                                            .getNewInstanceBO( entrada.getSessionID(), identificadorUnidadeGestora )
                                            .excluirFonteRecurso(
                                                            ( FonteRecurso ) entrada.getParameterObject( "fonteRecurso" ),
                                                            true ) );
            return retorno;

        } else if ( function.equals( "SUB_ALTERAR_FONTE_RECURSO" ) ) {

            final RetornoOKFonteRecurso retorno = new RetornoOKFonteRecurso( 2027 );
            retorno.setFonteRecurso( this.getNewInstanceBO( entrada.getSessionID(), identificadorUnidadeGestora )
                            .alterarFonteRecurso( ( FonteRecurso ) entrada.getParameterObject( "fonteRecurso" ) ) );
            return retorno;

        } else if ( function.equals( "SUB_LIST_ORCAMENTO_FONTERECURSO" ) ) {

            // Both budget listing branches read the same "idDotacao" parameter and call the same
            // BO method. They differ only in the return type the caller receives.
            final long idDotacao = entrada.getParameterLong( "idDotacao" );
            final RetornoOKFonteRecurso retorno = new RetornoOKFonteRecurso( 5 );
            final List fonteRecurso = this
                            .getNewInstanceBO( entrada.getSessionID(), identificadorUnidadeGestora )
                            .getListFonteRecurso( idDotacao );
            retorno.setListFonteRecurso( fonteRecurso );
            return retorno;

        } else if ( function.equals( "SUB_ORCAMENTO_FONTERECURSO" ) ) {

            final long idDotacao = entrada.getParameterLong( "idDotacao" );

            // This branch answers with ListTableRetornoOK through setListResults, not
            // RetornoOKFonteRecurso, which suits callers that expect a generic table result.
            final ListTableRetornoOK retorno = new ListTableRetornoOK();

            final List list = this.getNewInstanceBO( entrada.getSessionID(), identificadorUnidadeGestora )
                            .getListFonteRecurso( idDotacao );
            retorno.setListResults( list );

            return retorno;

        } else if ( function.equals( "SUB_LIST_FONTE_RECURSO" ) ) {

            final RetornoOKFonteRecurso retorno = new RetornoOKFonteRecurso( 5 );
            // Lists every source of the unit. No parameter is read beyond the session ID and the
            // unit.
            final List fonteRecurso = this
                            .getNewInstanceBO( entrada.getSessionID(), identificadorUnidadeGestora )
                            .getFonteRecurso();
            retorno.setListFonteRecurso( fonteRecurso );
            return retorno;
        } else if ( function.equals( "SUB_MAP_RELACIONAMENTO_FONTE_RECURSO" ) ) {

            // This branch reads the record under the upper-case key "FONTE_RECURSO", not
            // "fonteRecurso", so callers must use that exact key. The BO's relationship count is
            // returned through setRelacionamentoFonteRecurso.
            final FonteRecurso fonteRecurso = ( FonteRecurso ) entrada.getParameterObject( "FONTE_RECURSO" );
            final RetornoOKFonteRecurso retorno = new RetornoOKFonteRecurso( 5 );
            retorno.setRelacionamentoFonteRecurso( this
                            .getNewInstanceBO( entrada.getSessionID(), identificadorUnidadeGestora )
                            .countRelacionamentos( fonteRecurso ) );
            return retorno;
        } else
            throw new SfingeApplicationException( 1305 );
    }

    /**
     * A new BO is built for each request, with nothing cached on this manager. Each call therefore
     * uses the session and unit of its own Entrada and never those of an earlier request.
     */
    private FonteRecursoBO getNewInstanceBO( final String sessionID, final int identificadorUnidadeGestora ) {
        return new FonteRecursoBO( sessionID, identificadorUnidadeGestora );
    }
}
