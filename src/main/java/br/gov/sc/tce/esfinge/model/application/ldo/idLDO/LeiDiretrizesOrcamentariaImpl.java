/*
 * Routes remote LDO requests: process reads the function name and management unit from the
 * Entrada, builds a fresh LeiDiretrizesOrcamentariaBO for that session and unit, runs the matching
 * operation and wraps its result in a RetornoOKLeiDiretrizesOrcamentaria with a return code. No
 * state is kept between requests, since each call gets its own BO. Any function name without a
 * branch ends in SfingeApplicationException 1305.
 */
package br.gov.sc.tce.esfinge.model.application.ldo.idLDO;

import br.gov.sc.tce.esfinge.common.application.ldo.beans.LeiDiretrizesOrcamentaria;
import br.gov.sc.tce.esfinge.common.application.ldo.beans.RetornoOKLeiDiretrizesOrcamentaria;
import br.gov.sc.tce.esfinge.common.model.beans.Entrada;
import br.gov.sc.tce.esfinge.common.model.beans.RetornoOK;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeApplicationException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeBusinessException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.common.model.interfaces.IRemoteManager;
import br.gov.sc.tce.esfinge.model.framework.manager.SfingeManager;

import java.rmi.RemoteException;

public class LeiDiretrizesOrcamentariaImpl extends SfingeManager implements
        IRemoteManager {

    public LeiDiretrizesOrcamentariaImpl() throws RemoteException {
        super("LeiDiretrizesOrcamentariaManager");
    }

    public RetornoOK process(final Entrada entrada) throws RemoteException,
            SfingeApplicationException, SfingeBusinessException, SfingeHibernateException {
        
        // The comparisons below call equals on this value, so a null function name throws
        // NullPointerException before any branch runs.
        String function = entrada.getFunction();
        int identificadorUnidadeGestora = entrada.getIdentificadorUnidadeGestora();
        
        if (function.equals("SUB_INCLUIR_LDO")) {
            RetornoOKLeiDiretrizesOrcamentaria retornoOKLDO = new RetornoOKLeiDiretrizesOrcamentaria(
                    1601L);
            // The "LDO" parameter is cast straight to LeiDiretrizesOrcamentaria, so an object of
            // another type fails with ClassCastException; the result is tagged with code 1601.
            retornoOKLDO
                    .setLeiDiretrizesOrcamentaria(getNewInstanceBO(entrada.getSessionID(), identificadorUnidadeGestora)
                            .incluirLDO(
                                    (LeiDiretrizesOrcamentaria) entrada
                                            .getParameterObject("LDO")));
            return retornoOKLDO;
        } else if (function.equals("SUB_ALTERAR_LDO")) {
            RetornoOKLeiDiretrizesOrcamentaria retornoOKLDO = new RetornoOKLeiDiretrizesOrcamentaria(
                    1611L);
            // Same flow as inclusion, but with alterarLDO and return code 1611.
            retornoOKLDO
                    .setLeiDiretrizesOrcamentaria(getNewInstanceBO(entrada.getSessionID(), identificadorUnidadeGestora)
                            .alterarLDO(
                                    (LeiDiretrizesOrcamentaria) entrada
                                            .getParameterObject("LDO")));
            return retornoOKLDO;
        } else if (function.equals("SUB_EXCLUIR_LDO")) {

            RetornoOKLeiDiretrizesOrcamentaria retornoOKLDO = new RetornoOKLeiDiretrizesOrcamentaria(1612L);
            
            // Deletion also returns an LDO, whatever excluirLDO hands back, under code 1612.
            retornoOKLDO.setLeiDiretrizesOrcamentaria(getNewInstanceBO(entrada.getSessionID(), identificadorUnidadeGestora)
                            .excluirLDO((LeiDiretrizesOrcamentaria) entrada.getParameterObject("LDO"), true));
            
            return retornoOKLDO;
        } else if (function.equals("SUB_PRI_LIST_LDO")) {
            
            // The listing branch and the relationship branch below both use code 5, so callers
            // must tell them apart by which field of the reply is filled.
            RetornoOKLeiDiretrizesOrcamentaria retornoOKLDO = new RetornoOKLeiDiretrizesOrcamentaria(5L);
            
            retornoOKLDO.setLDO(getNewInstanceBO(entrada.getSessionID(), identificadorUnidadeGestora).getListTodosLDO());
            
            return retornoOKLDO;
        } else if (function.equals("SUB_MAP_RELACIONAMENTO_LDO")){
            
            LeiDiretrizesOrcamentaria ldo = (LeiDiretrizesOrcamentaria) entrada.getParameterObject("LDO");
            
            RetornoOKLeiDiretrizesOrcamentaria retornoOKLDO = new RetornoOKLeiDiretrizesOrcamentaria(5L);
            
            // The LDO read from the parameters is passed as is to countRelacionamentos, and the
            // result is stored with setRelacionamentoLDO.
            retornoOKLDO.setRelacionamentoLDO(getNewInstanceBO(entrada.getSessionID(), identificadorUnidadeGestora).countRelacionamentos(ldo));
            
            return retornoOKLDO;
        
        } else {
            throw new SfingeApplicationException(1305L);
        }
    }
    
    /**
     * Retorna uma nova instância do objeto LeiDiretrizesOrcamentariaBO
     * @return LeiDiretrizesOrcamentariaBO
     */
    private LeiDiretrizesOrcamentariaBO getNewInstanceBO(String sessionID, int identificadorUnidadeGestora){
        // A new BO is built on every call and nothing is cached, so each one is tied only to the
        // given session and unit.
        return new LeiDiretrizesOrcamentariaBO(sessionID, identificadorUnidadeGestora);
    }
}
