/*
 * Business layer for the usage-indicator reference table, sitting between the remote manager and
 * IndicadorUsoDAO. It creates the DAO and a CompetenciaBO on first use, both bound to the same
 * session ID, and hands each query to the DAO. The two list methods close the Hibernate session
 * once the DAO returns. Uniqueness is checked against the current competence taken from
 * CompetenciaBO, and getCache builds a code-keyed map of every row.
 */
package br.gov.sc.tce.esfinge.model.tabelabasico.indicadorUso;

import br.gov.sc.tce.esfinge.common.competencia.ICompetencia;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeApplicationException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeBusinessException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeUniqueKeyException;
import br.gov.sc.tce.esfinge.common.tabelabasico.IndicadorUso;
import br.gov.sc.tce.esfinge.model.framework.competencia.CompetenciaBO;
import br.gov.sc.tce.esfinge.model.framework.tabelaBasica.TabelaBasicaCompetenciaBO;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import net.sf.hibernate.HibernateException;

public class IndicadorUsoBO extends TabelaBasicaCompetenciaBO {

    /** DAO */
    private IndicadorUsoDAO indicadorUsoDAO = null;

    /**
     * Created on first use by getInstanceCompetenciaBO with this BO's session ID and unit
     * identifier.
     */
    private CompetenciaBO instanceCompetenciaBO;

    /**
     * Construtor
     * 
     * @param sessionID
     *        String
     * @param identificadorUnidadeGestora
     *        int
     */
    public IndicadorUsoBO(String sessionID, int identificadorUnidadeGestora) {
        super(sessionID, 2, identificadorUnidadeGestora);
    }

    /**
     * Lista a entidade <code>IndicadorUso</code>.
     * 
     * @return List
     */

    public List getIndicadorUso(String strDataCompetencia) throws SfingeApplicationException,
            SfingeHibernateException {

        // The DAO has already copied every row into the list, so the session can be closed before
        // the list is handed back.
        List list = getInstanceDAO().getIndicadorUso(strDataCompetencia);
		super.closeHibernateSession();
		
        return list;
    }
    

    /**
     * Listar indicadores de uso p/ w competencia
     * 
     * @param competenciaInicial
     * @param competenciaFinal
     * @return
     * @throws SfingeHibernateException
     */
    public List listIndicadorUso(String competenciaInicial, String competenciaFinal) throws SfingeHibernateException,
            SfingeApplicationException {
        // The DAO lets HibernateException through for this query, so it is wrapped here. The
        // finally block closes the session whether the query succeeds or fails.
        try {
            return getInstanceDAO().listIndicadorUso(competenciaInicial, competenciaFinal);
        }
        catch (HibernateException e) {
            throw new SfingeApplicationException(1303L, e);
        }
        finally {
            super.closeHibernateSession();
        }
    }

    /**
     * Retorna a instância do data access object do indicadorUso, criando-a na primeira chamada
     */
    public IndicadorUsoDAO getInstanceDAO() throws SfingeApplicationException, SfingeHibernateException {
        if (indicadorUsoDAO == null) {
            indicadorUsoDAO = new IndicadorUsoDAO(super.getSessionID());
        }
        return indicadorUsoDAO;
    }

    /**
     * Retorna a chave única do indicador de uso.
     */
    public IndicadorUso getChaveUnica(int codigoIndicadorUso) throws SfingeApplicationException,
            SfingeBusinessException, SfingeHibernateException {

        // Captura a competencia atual
        ICompetencia competencia = getInstanceCompetenciaBO().getCompetenciaAtual();

        // Returns null when no row with this code is in force on the current competence date,
        // which is what verificarChaveUnica relies on.
        return getInstanceDAO().getChaveUnica(codigoIndicadorUso, competencia.getDataCompetencia());
    }

    // ---------------------------------------------------------------
    // / [ Interface Métodos da Classe Abstrata - TabelaBasicaBO ]
    /**
     * Este método verifica (implementada pela classe filha) a chave única do objeto.
     * 
     * @param obj
     *        Object
     */
    public void verificarChaveUnica(Object obj) throws SfingeApplicationException, SfingeBusinessException,
            SfingeHibernateException, SfingeUniqueKeyException {

        IndicadorUso indicadoruso = (IndicadorUso) obj;
        // Any row with the same code that is in force on the current competence counts as a clash.
        // For example, code 7 already active makes saving another code 7 fail.
        if (getChaveUnica(indicadoruso.getCodigoIndicadorUso()) != null) {
            throw new SfingeUniqueKeyException(22500L);
        }
    }

    
    /**
     * Maps each code, boxed as Integer, to its bean over every row, ignoring activation dates. If
     * two rows share a code, the one iterated later replaces the earlier. Any exception, from
     * creating the DAO or from running the query, makes the method return null instead of a map.
     */
    public HashMap getCache() {
        HashMap hashMap = new HashMap();

        List lista = new ArrayList();

        try {
            lista = this.getInstanceDAO().getIndicadorUso();

            for (Iterator iter = lista.iterator(); iter.hasNext();) {

                IndicadorUso bean = (IndicadorUso) iter.next();
                hashMap.put(new Integer(bean.getCodigoIndicadorUso()), bean);
            }

            return hashMap;

        }
        catch (Exception e) {
            return null;
        }
    }
    
	public CompetenciaBO getInstanceCompetenciaBO()	throws SfingeApplicationException, SfingeHibernateException {

		if (instanceCompetenciaBO == null) {
			// Uses the unit identifier the base class stored from the constructor, so competence
			// lookups run for the same unit as this BO.
			instanceCompetenciaBO = new CompetenciaBO(super.getSessionID(), super.getIdentificadorUnidadeGestoraTabelaBasica());
		}
		return instanceCompetenciaBO;
	}
}
