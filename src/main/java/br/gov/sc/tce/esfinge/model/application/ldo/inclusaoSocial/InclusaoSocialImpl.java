/*
 * Remote manager, built on SfingeManager under the name InclusaoSocialManager, that dispatches
 * each request by its function string to a fresh InclusaoSocialBO. Each branch reads the session
 * ID and unit id from the Entrada, calls one BO method and wraps the result in a RetornoOK subtype
 * that carries a numeric code. Write functions take their bean from the "inclusaoSocial"
 * parameter. List functions return either a ListTableRetornoOK or a RetornoOKInclusaoSocial
 * holding a list. An unknown function raises SfingeApplicationException(1305).
 */
package br.gov.sc.tce.esfinge.model.application.ldo.inclusaoSocial;

import br.gov.sc.tce.esfinge.common.application.ldo.beans.InclusaoSocial;
import br.gov.sc.tce.esfinge.common.application.ldo.beans.RetornoOKInclusaoSocial;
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

public class InclusaoSocialImpl extends SfingeManager implements IRemoteManager { 
    public InclusaoSocialImpl() throws RemoteException {
        super("InclusaoSocialManager");
    }
    
    public RetornoOK process(Entrada entrada) throws RemoteException,
            SfingeApplicationException, SfingeBusinessException, SfingeHibernateException {
        
        // Matching is exact and case-sensitive; a null function string throws NullPointerException
        // at the first comparison.
        String function = entrada.getFunction();
        RetornoOK retorno;
        InclusaoSocialBO bo;
        int identificadorUnidadeGestora = entrada.getIdentificadorUnidadeGestora();
                
        if (function.equals("SUB_INCLUIR_INCLUSAOSOCIAL")) {
            // Codes 1810, 1873 and 1874 are the return codes of include, alter and exclude, and
            // the bean the BO returns is set on the response.
            retorno = new RetornoOKInclusaoSocial(1810);
            // A new BO per request keeps its lazily created DAO and CompetenciaBO local to this
            // call.
            bo = getNewInstanceBO(entrada.getSessionID(),identificadorUnidadeGestora);
            ((RetornoOKInclusaoSocial) retorno).setInclusaoSocial(bo.incluirInclusaoSocial((InclusaoSocial)entrada.getParameterObject("inclusaoSocial")));
            return retorno;
        }
        else if (function.equals("SUB_ALTERAR_INCLUSAOSOCIAL")) {
            retorno = new RetornoOKInclusaoSocial(1873);
            bo = getNewInstanceBO(entrada.getSessionID(),identificadorUnidadeGestora);
            ((RetornoOKInclusaoSocial) retorno).setInclusaoSocial(bo.alterarInclusaoSocial((InclusaoSocial)entrada.getParameterObject("inclusaoSocial")));
            return retorno;
        }
        else if (function.equals("SUB_EXCLUIR_INCLUSAOSOCIAL")) {
            retorno = new RetornoOKInclusaoSocial(1874);
            bo = getNewInstanceBO(entrada.getSessionID(),identificadorUnidadeGestora);
            ((RetornoOKInclusaoSocial) retorno).setInclusaoSocial(bo.excluirInclusaoSocial((InclusaoSocial)entrada.getParameterObject("inclusaoSocial")));
            return retorno;
        }else if(function.equals("SUB_LIST_INCLUSAO_SOCIAL"))	{
            retorno = new ListTableRetornoOK();
            bo = getNewInstanceBO(entrada.getSessionID(),identificadorUnidadeGestora);
            List inclusaoSocial = bo.getInclusaoSocial();
            ((ListTableRetornoOK)retorno).setListResults(inclusaoSocial);
            return retorno;
        }else if(function.equals("SUB_LIST_INCLUSAO_SOCIAL_A")) {           
            // The IdInclusaoSocial parameter reaches the DAO as an LDO identifier, so this branch
            // lists every record of that LDO for the unit.
            long idInclusaoSocial = entrada.getParameterLong("IdInclusaoSocial");
            retorno = new RetornoOKInclusaoSocial(5);
            bo = getNewInstanceBO(entrada.getSessionID(),identificadorUnidadeGestora);
            ((RetornoOKInclusaoSocial)retorno).setListInclusaoSocial(bo.getListInclusaoSocial(idInclusaoSocial));
            return retorno;    
        }

		// Reached only when no function name matched.
		throw new SfingeApplicationException(1305);
    }

    private InclusaoSocialBO getNewInstanceBO(String sessionID,int identificadorUnidadeGestora){
        return new InclusaoSocialBO(sessionID,identificadorUnidadeGestora);
    }
}
