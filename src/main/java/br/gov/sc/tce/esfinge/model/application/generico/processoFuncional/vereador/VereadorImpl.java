/*
 * Routes a remote request on Vereador records to a new VereadorBO, chosen by the request's
 * function string and built from the request's session ID and unit identifier. Listing branches
 * return the BO's list in a RetornoOKTableModel. The include, update, delete and last-address
 * branches return a RetornoOKVereador. Each return's constructor gets a branch-specific code, and
 * an unmatched function ends in SfingeApplicationException 1305.
 */
package br.gov.sc.tce.esfinge.model.application.generico.processoFuncional.vereador;

import br.gov.sc.tce.esfinge.common.model.beans.Entrada;
import br.gov.sc.tce.esfinge.common.model.beans.RetornoOK;
import br.gov.sc.tce.esfinge.common.model.beans.RetornoOKTableModel;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeApplicationException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeBusinessException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.common.model.interfaces.IRemoteManager;
import br.gov.sc.tce.esfinge.generico.application.processoFuncional.beans.RetornoOKVereador;
import br.gov.sc.tce.esfinge.generico.application.processoFuncional.beans.Vereador;
import br.gov.sc.tce.esfinge.model.framework.manager.SfingeManager;

import java.rmi.RemoteException;
import java.util.List;

public class VereadorImpl extends SfingeManager implements IRemoteManager {
  private static final long serialVersionUID = -7721555188599704125L;

    public VereadorImpl() throws java.rmi.RemoteException{
    super("VereadoresManager");        
  }
  /**
   * Método que ira tratar a transação de qualquer ação vinda do formulario
   */ 
  public RetornoOK process(Entrada entrada) throws RemoteException, SfingeApplicationException, SfingeBusinessException, SfingeHibernateException {
    //Function chamada
    String function = entrada.getFunction(); 
  //Identificador da Unidade Gestora
    int identificadorUnidadeGestora = entrada.getIdentificadorUnidadeGestora();
    
    // Each equals call requires a non-null function. The first matching branch returns
    // immediately.
    if(function.equals("SUB_LIST_VEREADOR")) {
      RetornoOKTableModel retorno = new RetornoOKTableModel(5);
      List list = getNewInstanceBO(entrada.getSessionID(), identificadorUnidadeGestora).getListVereador();
      retorno.setList(list);
      return retorno;
    }else if(function.equals("SUB_LIST_VEREADOR_POR_COMPETENCIA")) {
	      RetornoOKTableModel retorno = new RetornoOKTableModel(5);
	      // Reads "competencia" as an int parameter and filters by it as well as by unit.
	      List list = getNewInstanceBO(entrada.getSessionID(), identificadorUnidadeGestora).getListVereador(entrada.getParameterInt("competencia"));
	      retorno.setList(list);
	      return retorno;
	}else if(function.equals("SUB_INCLUIR_VEREADOR")){
      Vereador vereador = (Vereador)entrada.getParameterObject("vereador");
      // The return is built before the BO call, but if incluir throws, the exception leaves
      // process and this object is discarded.
      RetornoOKVereador retorno = new RetornoOKVereador(51456);
      getNewInstanceBO(entrada.getSessionID(), identificadorUnidadeGestora).incluir(vereador);
      // The return carries back the same Vereador instance that was handed to incluir.
      retorno.setVereador(vereador);
      return retorno;
    }else if(function.equals("SUB_ALTERAR_VEREADOR")){
      Vereador vereador = (Vereador)entrada.getParameterObject("vereador");
      RetornoOKVereador retorno = new RetornoOKVereador(51457);
      // As with inclusion, the request's bean is returned only after alterar completes without an
      // exception.
      getNewInstanceBO(entrada.getSessionID(), identificadorUnidadeGestora).alterar(vereador);
      retorno.setVereador(vereador);
      return retorno;
    }else if(function.equals("SUB_EXCLUIR_VEREADOR")){
      // Deletion runs before the return is built, and the return carries no bean.
      getNewInstanceBO(entrada.getSessionID(), identificadorUnidadeGestora).excluir((Vereador)entrada.getParameterObject("vereador"));      
      RetornoOKVereador retorno = new RetornoOKVereador(51458);
      return retorno;
    }else if(function.equals("SUB_GET_LAST_ADDRESS_VEREADOR")){
    	// Reuses code 51456 from the include branch. The bean set on the return is null when no
    	// row matches the CPF.
    	RetornoOKVereador retorno = new RetornoOKVereador(51456);
	    retorno.setVereador(getNewInstanceBO(entrada.getSessionID(), identificadorUnidadeGestora).getLastAddress(entrada.getParameterLong("numeroCpf")));
	      
	    return retorno;	      
    }
    
    // Reached only when no function name matched.
    throw new SfingeApplicationException(1305);
    
  }
  /**
   * A fresh BO per request, so no DAO is carried between requests.
   */
  private VereadorBO getNewInstanceBO(String sessionID, int identificadorUnidadeGestora){
    return new VereadorBO(sessionID, identificadorUnidadeGestora);
  }
}
