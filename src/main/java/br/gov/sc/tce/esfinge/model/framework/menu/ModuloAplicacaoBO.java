/*
 * Lists the application modules for one application type. It delegates to a DAO that is created on
 * first use with this object's session ID and kept for later calls.
 */
package br.gov.sc.tce.esfinge.model.framework.menu;

import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeApplicationException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.model.framework.business.SfingeBusinessBO;

import java.util.List;

/**
 * Business Object para Módulo de Aplicação
 * 
 */
public class ModuloAplicacaoBO extends SfingeBusinessBO
{
    public ModuloAplicacaoBO(String sessionID)
    {
        super(sessionID);
    }

    public List listar(int identificadorTipoAplicacao) throws SfingeHibernateException, SfingeApplicationException
    {
        // Returns whatever the DAO query yields, which may be an empty list. No filtering or
        // sorting happens here.
        return getInstanceDAO().listar(identificadorTipoAplicacao);
    }
    
    private ModuloAplicacaoDAO getInstanceDAO() throws SfingeHibernateException
    {
        if (instanceDAO==null)
        {
            instanceDAO = new ModuloAplicacaoDAO(super.getSessionID());
        }
        return instanceDAO;
    }
    
    private ModuloAplicacaoDAO instanceDAO = null;
}
