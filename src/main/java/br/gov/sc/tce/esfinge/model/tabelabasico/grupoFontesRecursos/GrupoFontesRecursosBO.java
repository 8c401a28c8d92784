package br.gov.sc.tce.esfinge.model.tabelabasico.grupoFontesRecursos;

import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeApplicationException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeUniqueKeyException;
import br.gov.sc.tce.esfinge.common.tabelabasico.GrupoFontesRecursos;
import br.gov.sc.tce.esfinge.model.framework.tabelaBasica.TabelaBasicaCompetenciaBO;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import net.sf.hibernate.HibernateException;

/**
 * Business object for GrupoFontesRecursos. Listing methods close the Hibernate session, the
 * unique-key check and getCache do not.
 */
public class GrupoFontesRecursosBO extends TabelaBasicaCompetenciaBO {

    private GrupoFontesRecursosDAO grupoFontesRecursosDAO = null;

    /**
     * Construtor da classe.
     *
     * @param sessionID (identificador da sessão).
     * @param identificadorUnidadeGestora
     */
    public GrupoFontesRecursosBO(String sessionID, int identificadorUnidadeGestora) {
        // The literal 2 is passed to the superclass as given, the same as in FuncaoBO.
        super(sessionID, 2, identificadorUnidadeGestora);
    }
    
    /**
     * Lista todos os grupo de fontes de recursos ativas.
     * 
     * @param strDataCompetencia
     * @return
     * @throws SfingeApplicationException
     * @throws SfingeHibernateException
     */
    public List getGrupoFontesRecursos(String strDataCompetencia) throws SfingeApplicationException, SfingeHibernateException {
        List list = getInstanceDAO().getGrupoFontesRecursos(strDataCompetencia);
        super.closeHibernateSession();
        return list;
    }
    
    
    /**
     * Lista todos as fontes de recursos por competência.
     * @param competenciaInicial
     * @param competenciaFinal
     * @return
     * @throws SfingeHibernateException
     * @throws SfingeApplicationException
     */
    public List listGrupoFontesRecursos(String competenciaInicial, String competenciaFinal) throws SfingeHibernateException, SfingeApplicationException {
        try {
            return getInstanceDAO().listGrupoFontesRecursos(competenciaInicial, competenciaFinal);
        } catch (HibernateException e) {
            throw new SfingeApplicationException(1303, e);
        } finally {
            // The finally block closes the session on success and on failure. query.list() has
            // already loaded the rows, so the returned list stays usable.
            super.closeHibernateSession();
        }
    }
    
    /**
     * Instancia um objeto DAO.
     * 
     * @return
     * @throws SfingeApplicationException
     * @throws SfingeHibernateException
     */
    public GrupoFontesRecursosDAO getInstanceDAO() throws SfingeApplicationException, SfingeHibernateException {
        if (grupoFontesRecursosDAO == null) {
            grupoFontesRecursosDAO = new GrupoFontesRecursosDAO(super.getSessionID());
        }
        return grupoFontesRecursosDAO;
    }

    /**
     * Verifica se existe objeto cadastrado no BD segundo a sua chave única.
     * 
     * @param codigoGrupoFontesRecursos
     * @return
     * @throws SfingeApplicationException
     * @throws SfingeHibernateException
     */
    public GrupoFontesRecursos getChaveUnica(int codigoGrupoFontesRecursos) throws SfingeApplicationException, SfingeHibernateException {
        return getInstanceDAO().getChaveUnica(codigoGrupoFontesRecursos);
    }

    /**
     * Verifica se existe outro grupo com o mesmo grupo de código de recursos.
     * 
     * @param obj
     * @throws SfingeApplicationException
     * @throws SfingeHibernateException
     * @throws SfingeUniqueKeyException
     */
    public void verificarChaveUnica(Object obj) throws SfingeApplicationException, SfingeHibernateException, SfingeUniqueKeyException {
        GrupoFontesRecursos grupofontesrecursos = (GrupoFontesRecursos) obj;
        // Any stored group with the same code is a conflict, including the object being checked if
        // it is already saved.
        if (getChaveUnica(grupofontesrecursos.getCodigoGrupoFontesRecursos()) != null) {
            throw new SfingeUniqueKeyException(22300);
        }
    }

    /*
     * 
     * [Métodos Cache] 
     * 
     */
    public HashMap getCache() {
        // Builds a map from group code to bean for all groups, with no date filter. Duplicate
        // codes keep the last bean read.
        HashMap hashMap = new HashMap();
        List lista = new ArrayList();
        try {
            lista = getInstanceDAO().getGrupoFontesRecursos();
            Iterator iter = lista.iterator();
            while (iter.hasNext()) {
               
                GrupoFontesRecursos bean = (GrupoFontesRecursos) iter.next();
                hashMap.put(new Integer(bean.getCodigoGrupoFontesRecursos()), bean);
                
            }
            return hashMap;    
            
        }
        catch (Exception e)
        {
         
         return null;
         
        }
    }
}
