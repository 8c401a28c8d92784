/*
 * Receives the generic report request, reads the generator class name, competencia, ano and
 * optional ReportTitle parameters, and passes them to a new RelatorioGenericoBO. The
 * RetornoOKRelatorio that comes back is returned as the reply.
 */
package br.gov.sc.tce.esfinge.model.application.generico.relatorio;

import br.gov.sc.tce.esfinge.common.model.beans.Entrada;
import br.gov.sc.tce.esfinge.common.model.beans.RetornoOK;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeApplicationException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeBusinessException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.common.model.interfaces.IRemoteManager;
import br.gov.sc.tce.esfinge.model.framework.manager.SfingeManager;

import java.rmi.RemoteException;

public class RelatorioGenericoImpl extends SfingeManager implements IRemoteManager
{

	public RelatorioGenericoImpl() throws java.rmi.RemoteException 
	{
		super("RelatorioManager");
	}
	  
  public RetornoOK process(Entrada entrada)
                                     throws RemoteException,
                                            SfingeApplicationException,
                                            SfingeBusinessException,
                                            SfingeHibernateException 
  {

    String function = 
			entrada.getFunction();
    int identificadorUnidadeGestora = 
     entrada.getIdentificadorUnidadeGestora();
		
// This manager answers a single function name; every other name fails with 1305.
if (function.equals("SUB_VISUALIZAR_RELATORIO_GENERICO")) 
    { 
    	String boClass = entrada.getParameterString("boClass");
    	 String competencia = entrada.getParameterString("competencia");
    	 String ano = entrada.getParameterString("ano");
    	 String titulo = entrada.getParameterString("ReportTitle");
    	 
    	 // A missing ReportTitle selects the three-argument overload, so no title is set on the
    	 // generator; any non-null value, even an empty one, is passed on.
    	 if (titulo==null){
			return getNewInstanceBO(entrada.getSessionID(), 
					identificadorUnidadeGestora).geraRelatorio(boClass, competencia, ano);
    	 }else{
    		 return getNewInstanceBO(entrada.getSessionID(), 
					identificadorUnidadeGestora).geraRelatorio(boClass, competencia, ano, 
							titulo);
    	 }
    }
    else 
    {
      throw new SfingeApplicationException(1305);
    }
	}


		/**
		 * Each request gets a new BO, which carries the caller's session ID and unit ID into the
		 * generator built by reflection.
		 */
		private RelatorioGenericoBO getNewInstanceBO(String sessionID, int identificadorUnidadeGestora) 
		{
			return new RelatorioGenericoBO(sessionID, identificadorUnidadeGestora);
		}
   	
}
