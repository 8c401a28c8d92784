/*
 * Answers remote questions about whether a menu item should be shown. process reads the function
 * name from an Entrada and finds the branch with that name. The branch builds a fresh MenuBO for
 * the request's session ID and unit identifier and asks it one yes/no question. It returns that
 * boolean, negated in some branches, as the showMenuItem flag of a RetornoOKMenu. No state is kept
 * between calls, and a function name that matches no branch ends in a SfingeApplicationException
 * instead of a result.
 */
package br.gov.sc.tce.esfinge.model.application.generico.menu;

import br.gov.sc.tce.esfinge.common.model.beans.Entrada;
import br.gov.sc.tce.esfinge.common.model.beans.RetornoOK;
import br.gov.sc.tce.esfinge.common.model.beans.RetornoOKMenu;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeApplicationException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeBusinessException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.common.model.interfaces.IRemoteManager;
import br.gov.sc.tce.esfinge.model.framework.manager.SfingeManager;

import java.rmi.RemoteException;

/**
 * Holds no fields of its own apart from serialVersionUID, so every answer depends only on the
 * Entrada passed to process and on what MenuBO reports.
 */
public class MenuImpl extends SfingeManager implements IRemoteManager {

    /**
     * Fixed serialization identity; changing it makes instances serialized under the old value
     * fail to deserialize.
     */
    private static final long serialVersionUID = -2525219256720459705L;
    public MenuImpl() throws RemoteException {
        // The fixed name "MenuManager" is handed to SfingeManager, and nothing else is set up at
        // construction.
        super("MenuManager");
    }

    /**
     * Dispatches on the exact, case-sensitive text of the function name. Every matching branch
     * returns straight away, so at most one MenuBO is created per call. If no branch matches, the
     * method throws instead of returning null.
     */
    @Override
    public RetornoOK process(Entrada entrada) throws RemoteException, SfingeApplicationException, SfingeBusinessException, SfingeHibernateException {
        // If the function name is null, the first equals call below throws NullPointerException
        // before any BO is built.
        String function = entrada.getFunction();
        // Read once and passed to every branch, where it is used to build the BO for this request.
        int identificadorUnidadeGestora = entrada.getIdentificadorUnidadeGestora();
        // The names tested in this else-if chain are all distinct, so their order changes only how
        // many comparisons run, never which branch answers.
        if (function.equals("SUB_VERIFICA_EXIBICAO_MENU_RELATORIO_GESTAO_FISCAL")) {
            RetornoOKMenu retorno = new RetornoOKMenu();
            // Every branch has this shape: create a RetornoOKMenu, make one boolean BO call that
            // becomes showMenuItem, and return. A new function needs a branch like this placed
            // before the final else, or its name falls through to the exception.
            retorno.setShowMenuItem(getNewInstanceBO(entrada.getSessionID(), identificadorUnidadeGestora).exibeMenuRelatorioGestaoFiscal());
            return retorno;

        } else if (function.equals("SUB_VERIFICA_EXIBICAO_MENU_COMPONENTE_FISCAL")) {
            RetornoOKMenu retorno = new RetornoOKMenu();
            retorno.setShowMenuItem(getNewInstanceBO(entrada.getSessionID(), identificadorUnidadeGestora).exibeMenuComponenteFiscal());
            return retorno;

        } else if (function.equals("SUB_VERIFICA_EXIBICAO_MENU_PARA_TIPO_ESFERA_MUNICIPAL")) {
            RetornoOKMenu retorno = new RetornoOKMenu();
            // The flag is the result of exibeMenuParaTipoEsferaNaoMunicipal exactly as returned,
            // with no negation applied.
            retorno.setShowMenuItem(getNewInstanceBO(entrada.getSessionID(), identificadorUnidadeGestora).exibeMenuParaTipoEsferaNaoMunicipal());
            return retorno;

        } else if (function.equals("SUB_VERIFICA_EXIBICAO_MENU_TRANSMISSAO_PARA_EMPRESA")) {
            RetornoOKMenu retorno = new RetornoOKMenu();
            retorno.setShowMenuItem(getNewInstanceBO(entrada.getSessionID(), identificadorUnidadeGestora).exibeMenuTransmissaoParaEmpresa());
            return retorno;

        } else if (function.equals("SUB_VERIFICA_EXIBICAO_MENU_EXONERACAO")) {
            RetornoOKMenu retorno = new RetornoOKMenu();
            retorno.setShowMenuItem(getNewInstanceBO(entrada.getSessionID(), identificadorUnidadeGestora).exibeMenuExoneracao());
            return retorno;

        } else if (function.equals("SUB_VERIFICA_EXIBICAO_MENU_DEMISSAO")) {
            RetornoOKMenu retorno = new RetornoOKMenu();
            retorno.setShowMenuItem(getNewInstanceBO(entrada.getSessionID(), identificadorUnidadeGestora).exibeMenuDemissao());
            return retorno;

        } else if (function.equals("SUB_VERIFICA_EXIBICAO_MENU_DISPENSA")) {
            RetornoOKMenu retorno = new RetornoOKMenu();
            retorno.setShowMenuItem(getNewInstanceBO(entrada.getSessionID(), identificadorUnidadeGestora).exibeMenuDispensa());
            return retorno;

        } else if (function.equals("SUB_VERIFICA_EXIBICAO_MENU_DESLIGAMENTO")) {
            RetornoOKMenu retorno = new RetornoOKMenu();
            retorno.setShowMenuItem(getNewInstanceBO(entrada.getSessionID(), identificadorUnidadeGestora).exibeMenuDesligamento());
            return retorno;
            
        } else if (function.equals("SUB_VERIFICA_EXIBICAO_MENU_APLICACAO_FINANCEIRA")) {
            RetornoOKMenu retorno = new RetornoOKMenu();
            retorno.setShowMenuItem(getNewInstanceBO(entrada.getSessionID(), identificadorUnidadeGestora).exibeMenuAplicacaoFinanceira());
            return retorno;
        } else if (function.equals("SUB_VERIFICA_EXIBICAO_MENU_CONTABIL_2007")) {
            RetornoOKMenu retorno = new RetornoOKMenu();
            retorno.setShowMenuItem(getNewInstanceBO(entrada.getSessionID(), identificadorUnidadeGestora).exibeMenuContabil2007());
            return retorno;
        } else if (function.equals("SUB_VERIFICA_EXIBICAO_MENU_CONTABIL_2008")) {
            RetornoOKMenu retorno = new RetornoOKMenu();
            // Negates the same check used by CONTABIL_2007. If MenuBO answers true for a session
            // and unit, the 2007 request gets true and the 2008 request gets false, and vice
            // versa. This holds as long as the two separately built BOs give the same answer.
            retorno.setShowMenuItem(!getNewInstanceBO(entrada.getSessionID(), identificadorUnidadeGestora).exibeMenuContabil2007());
            return retorno;
        } else if (function.equals("SUB_VERIFICA_EXIBICAO_MENU_RESTOS_A_PAGAR_CONTABIL_2010")) {
            RetornoOKMenu retorno = new RetornoOKMenu();
            // Uses exibeMenuContabil2010 directly, without the negation applied in the
            // CONTABIL_2008 branch.
            retorno.setShowMenuItem(getNewInstanceBO(entrada.getSessionID(), identificadorUnidadeGestora).exibeMenuContabil2010());
            return retorno;
        } else if (function.equals("SUB_VERIFICA_EXIBICAO_MENU_RESTOS_A_PAGAR_2008")) {
            RetornoOKMenu retorno = new RetornoOKMenu();
            // The 2008 function name is answered by exibeRestosAPagarAnteriores, not by a method
            // with 2008 in its name.
            retorno.setShowMenuItem(getNewInstanceBO(entrada.getSessionID(), identificadorUnidadeGestora).exibeRestosAPagarAnteriores());
            return retorno;
        } else if (function.equals("SUB_VERIFICA_EXIBICAO_MENU_RESTOS_A_PAGAR_2010")) {
            RetornoOKMenu retorno = new RetornoOKMenu();
            retorno.setShowMenuItem(getNewInstanceBO(entrada.getSessionID(), identificadorUnidadeGestora).exibeRestosAPagar2010());
            return retorno;
        } else if (function.equals("SUB_VERIFICA_EXIBICAO_MENU_RESPONSAVEL_2009")) {
            RetornoOKMenu retorno = new RetornoOKMenu();
            retorno.setShowMenuItem(getNewInstanceBO(entrada.getSessionID(), identificadorUnidadeGestora).exibeResponsavel());
            return retorno;
        } else if (function.equals("SUB_VERIFICA_EXIBICAO_MENU_CONTA_BANCARIA_2009")) {
            RetornoOKMenu retorno = new RetornoOKMenu();
            retorno.setShowMenuItem(getNewInstanceBO(entrada.getSessionID(), identificadorUnidadeGestora).exibeContaBancaria2009());
            return retorno;
        } else if (function.equals("SUB_VERIFICA_EXIBICAO_MENU_RESTOS_A_PAGAR_CONTA_BANCARIA_2010")) {
            RetornoOKMenu retorno = new RetornoOKMenu();
            // Despite the RESTOS_A_PAGAR prefix, this name is answered by the same kind of
            // bank-account check as CONTA_BANCARIA_2009, here exibeContaBancaria2010.
            retorno.setShowMenuItem(getNewInstanceBO(entrada.getSessionID(), identificadorUnidadeGestora).exibeContaBancaria2010());
            return retorno;
        } else if (function.equals("SUB_VERIFICA_EXIBICAO_RECEITA_ARREC_2009")) {
            RetornoOKMenu retorno = new RetornoOKMenu();
            retorno.setShowMenuItem(getNewInstanceBO(entrada.getSessionID(), identificadorUnidadeGestora).exibeReceitaArrecadada());
            return retorno;
        } else if (function.equals("SUB_VERIFICA_EXIBICAO_MENU_MOVIMENTO_CONTABIL_PU")) {
            RetornoOKMenu retorno = new RetornoOKMenu();
            retorno.setShowMenuItem(getNewInstanceBO(entrada.getSessionID(), identificadorUnidadeGestora).exibeMenuMovimentoContabilPU());
            return retorno;
        } else if (function.equals("SUB_VERIFICA_EXIBICAO_MENU_LCTO_CONTABIL_PU")) {
            RetornoOKMenu retorno = new RetornoOKMenu();
            retorno.setShowMenuItem(getNewInstanceBO(entrada.getSessionID(), identificadorUnidadeGestora).exibeMenuLctoContabil());
            return retorno;
        } else if (function.equals("SUB_VERIFICA_QUADRO_VAGAS")) {
            RetornoOKMenu retorno = new RetornoOKMenu();
            retorno.setShowMenuItem(getNewInstanceBO(entrada.getSessionID(), identificadorUnidadeGestora).exibeMenuQuadroVagas());
            return retorno;
        } else if (function.equals("SUB_VERIFICA_INIDONEIDADE")) {
            RetornoOKMenu retorno = new RetornoOKMenu();
            retorno.setShowMenuItem(getNewInstanceBO(entrada.getSessionID(), identificadorUnidadeGestora).exibeMenuInidoneidade());
            return retorno;
        } else if (function.equals("SUB_VERIFICA_APAGAR_COMPETENCIAS_ANTERIORES")) {
            RetornoOKMenu retorno = new RetornoOKMenu();
            retorno.setShowMenuItem(getNewInstanceBO(entrada.getSessionID(), identificadorUnidadeGestora).exibeMenuApagarCompetenciasAnteriores());
            return retorno;
        } 
        // Método para prestacao de contas de recursos antecipados
        else if (function.equals("SUB_VERIFICA_EXIBICAO_PRESTACAO_CONTAS_2014")) {
            RetornoOKMenu retorno = new RetornoOKMenu();
            retorno.setShowMenuItem(getNewInstanceBO(entrada.getSessionID(), identificadorUnidadeGestora).exibePrestacaoContasRecursoAntecipado());
            return retorno;
        }
        else if (function.equals("SUB_VERIFICA_PRESTACAO_CONTAS_TCE")) {
            RetornoOKMenu retorno = new RetornoOKMenu();
            retorno.setShowMenuItem(getNewInstanceBO(entrada.getSessionID(), identificadorUnidadeGestora).exibeMenuPrestacaoContasTCE());
            return retorno;
        }
        else if (function.equals("SUB_VERIFICA_EXIBICAO_MENU_2011")) {
            RetornoOKMenu retorno = new RetornoOKMenu();
            // Negated here, while SUB_EXIBIR_MENU_2011 below returns the same exibeMenu2011 result
            // unchanged. The two names therefore always give opposite flags for BOs that agree: a
            // true from the BO gives false here and true there.
            retorno.setShowMenuItem(!getNewInstanceBO(entrada.getSessionID(), identificadorUnidadeGestora).exibeMenu2011());
            return retorno;
        } 
        else if (function.equals("SUB_EXIBIR_MENU_2011")) {
            RetornoOKMenu retorno = new RetornoOKMenu();
            // The plain counterpart of SUB_VERIFICA_EXIBICAO_MENU_2011; the BO result passes
            // through without negation.
            retorno.setShowMenuItem(getNewInstanceBO(entrada.getSessionID(), identificadorUnidadeGestora).exibeMenu2011());
            return retorno;
        } 
        else if (function.equals("SUB_VERIFICA_EXIBICAO_MENU_2012")) {
            RetornoOKMenu retorno = new RetornoOKMenu();
            // Shows the item only when exibeMenu2012 reports false, so a true result hides it.
            retorno.setShowMenuItem(!getNewInstanceBO(entrada.getSessionID(), identificadorUnidadeGestora).exibeMenu2012());
            return retorno;
        } else if (function.equals("SUB_VERIFICA_EXIBICAO_MENU_2015_RC_EO")) {
            RetornoOKMenu retorno = new RetornoOKMenu();
            // Negates isWebService2015, so this item is shown only when the BO reports false for
            // that check.
            retorno.setShowMenuItem(!getNewInstanceBO(entrada.getSessionID(), identificadorUnidadeGestora).isWebService2015());
            return retorno;
        }
         else if (function.equals("SUB_VERIFICA_EXIBICAO_MENU_2015_AP")) {
            RetornoOKMenu retorno = new RetornoOKMenu();
            // Same inverted pattern as the 2012 branch: exibeMenu2015 returning true gives
            // showMenuItem false.
            retorno.setShowMenuItem(!getNewInstanceBO(entrada.getSessionID(), identificadorUnidadeGestora).exibeMenu2015());
            return retorno;
        } else {
            // Reached for any name not listed above. The caller gets the exception carrying code
            // 1303 rather than a RetornoOKMenu with a default flag.
            throw new SfingeApplicationException(1303L);
        }
    }

    /**
     * Every call builds a new MenuBO bound to the given session ID and unit identifier, so each
     * request gets a MenuBO for its own session and unit.
     */
    private MenuBO getNewInstanceBO(String sessionID, int identificadorUnidadeGestora) {
        return new MenuBO(sessionID, identificadorUnidadeGestora);
    }
}
