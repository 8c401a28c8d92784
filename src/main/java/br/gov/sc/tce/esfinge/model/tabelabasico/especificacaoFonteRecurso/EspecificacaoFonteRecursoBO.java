/*
 * Serves business requests for EspecificacaoFonteRecurso records by passing each query to one
 * EspecificacaoFonteRecursoDAO, created on first use and bound to this BO's session ID. The list
 * queries close the Hibernate session through the base class once they have their results. The
 * lookup by codigo backs a uniqueness check, and getCache loads every record into a map keyed by
 * codigo.
 */
package br.gov.sc.tce.esfinge.model.tabelabasico.especificacaoFonteRecurso;

import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeApplicationException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeUniqueKeyException;
import br.gov.sc.tce.esfinge.common.tabelabasico.EspecificacaoFonteRecurso;
import br.gov.sc.tce.esfinge.model.framework.tabelaBasica.TabelaBasicaCompetenciaBO;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import net.sf.hibernate.HibernateException;

/**
 * BO para a entidade EspecificacaoFonteRecurso
 */
public class EspecificacaoFonteRecursoBO extends TabelaBasicaCompetenciaBO
{
    /**
     * Created on first use by getInstanceDAO and reused for every later query, so all of this BO's
     * queries run under the same session ID.
     */
    private EspecificacaoFonteRecursoDAO especificacaoFonteRecursoDAO = null;
    
    public EspecificacaoFonteRecursoBO(String sessionID,
                                       int identificadorUnidadeGestora)
    {
        super(sessionID, 2, identificadorUnidadeGestora);
    }
    
    /**
     * Retorna a lista Especificacao Fonte Recurso.
     */
    public List getEspecificacaoFonteRecurso(String strDataCompetencia) throws SfingeApplicationException, SfingeHibernateException
    {
      // The DAO copies the query results into a list first, so the list is complete before the
      // session is closed below.
      List list = getInstanceDAO().getEspecificacaoFonteRecurso(strDataCompetencia);

      super.closeHibernateSession();
      return list;
    }
    
    public List listEspecificacaoFonteRecurso(String competenciaInicial,
                                              String competenciaFinal)
        throws SfingeHibernateException, SfingeApplicationException
    {
        // A HibernateException from the DAO is wrapped with code 1303, and the finally block
        // closes the session whether the query succeeds or fails.
        try
        {
            return getInstanceDAO().listEspecificacaoFonteRecurso(competenciaInicial, competenciaFinal);
        }
        catch(HibernateException e)
        {
            throw new SfingeApplicationException(1303L, e);
        }
        finally
        {
            super.closeHibernateSession();
        }
    }
    
    public EspecificacaoFonteRecursoDAO getInstanceDAO() throws SfingeApplicationException, SfingeHibernateException
    {
        if (especificacaoFonteRecursoDAO == null)
            especificacaoFonteRecursoDAO = new EspecificacaoFonteRecursoDAO(super.getSessionID());

        return especificacaoFonteRecursoDAO;
    }
    
    public EspecificacaoFonteRecurso getChaveUnica(int codigoEspecificacaoFonteRecurso)
    throws SfingeApplicationException, SfingeHibernateException
    {
        return getInstanceDAO().getChaveUnica(codigoEspecificacaoFonteRecurso);
    }

    public void verificarChaveUnica(Object obj)
    throws SfingeApplicationException, SfingeHibernateException, SfingeUniqueKeyException
    {
        EspecificacaoFonteRecurso especificacaofonterecurso = (EspecificacaoFonteRecurso) obj;

        // getChaveUnica returns null when no row has this codigo, so any stored record with the
        // same codigo raises the unique-key error, including the object itself if it was already
        // saved.
        if (getChaveUnica(especificacaofonterecurso.getCodigoEspecificacaoFonteRecurso()) != null)
            throw new SfingeUniqueKeyException(21800L);
      }
    
    /**
     * Monta o cache da entidade EspecificacaoFonteRecurso, indexado pelo codigo.
     * Retorna null em caso de erro.
     */
    public HashMap getCache()
    {
        HashMap hashMap = new HashMap();
        List lista = new ArrayList();
        try
        {
            lista = getInstanceDAO().getEspecificacaoFonteRecurso();
            for (Iterator iter = lista.iterator() ; iter.hasNext();)
            {
                EspecificacaoFonteRecurso bean = (EspecificacaoFonteRecurso) iter.next();
                // Records are keyed by their codigo as an Integer; if two rows share a codigo, the
                // later one in the list replaces the earlier one.
                hashMap.put(new Integer(bean.getCodigoEspecificacaoFonteRecurso()), bean);
            }
            return hashMap;
        }
        catch (Exception e)
        {
            return null;
        }
    }
    
}
