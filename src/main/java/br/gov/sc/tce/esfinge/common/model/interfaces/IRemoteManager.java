/*
 * Declares a remote RMI contract that takes one Entrada request and returns a result object. The
 * two methods differ in how failure reaches the caller: process returns a RetornoOK and can also
 * throw the application, business and Hibernate exceptions, while processSuper returns a Retorno
 * and declares only RemoteException.
 */
package br.gov.sc.tce.esfinge.common.model.interfaces;

import br.gov.sc.tce.esfinge.common.model.beans.Entrada;
import br.gov.sc.tce.esfinge.common.model.beans.Retorno;
import br.gov.sc.tce.esfinge.common.model.beans.RetornoOK;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeApplicationException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeBusinessException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;

import java.io.Serializable;
import java.rmi.Remote;
import java.rmi.RemoteException;

public interface IRemoteManager extends Remote, Serializable {

    public RetornoOK process(Entrada entradaSer) throws RemoteException,
            SfingeApplicationException, SfingeBusinessException,
            SfingeHibernateException;

    public Retorno processSuper(Entrada entradaSer) throws RemoteException;

}
