/*
 * Loads CausaInvalidez records that are valid on a date string, through one CausaInvalidezDAO that
 * is created on first use and bound to the BO's session ID. It can also look up a record by
 * codigo, or build a map keyed by codigo for the end date of the current competencia. Only
 * getCausaInvalidez closes the Hibernate session through the superclass; getChaveUnica and
 * getCache leave it open.
 */
package br.gov.sc.tce.esfinge.model.tabelabasico.causaInvalidez;

import br.gov.sc.tce.esfinge.common.Util;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeApplicationException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeBusinessException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.common.tabelabasico.CausaInvalidez;
import br.gov.sc.tce.esfinge.model.framework.tabelaBasica.TabelaBasicaCompetenciaBO;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public class CausaInvalidezBO extends TabelaBasicaCompetenciaBO {
    /**
     * Stays null until getInstanceDAO first runs, and is then reused by every method of this BO.
     */
    private CausaInvalidezDAO causaInvalidezDAO = null;

    public CausaInvalidezBO(final String sessionID, final int identificadorUnidadeGestora) {
        super(sessionID, 2,
            identificadorUnidadeGestora);
    }

    public List getCausaInvalidez(final String strDataCompetencia)
        throws SfingeApplicationException, SfingeHibernateException {
        final List list = this.getInstanceDAO().getTipoNatureza(strDataCompetencia);

        // The DAO has already copied every row into a plain list, so the list is returned whole
        // after the session is closed.
        super.closeHibernateSession();

        // retorna o objeto preenchido
        return list;
    }

    public CausaInvalidezDAO getInstanceDAO() throws SfingeApplicationException,
        SfingeHibernateException {
        if (this.causaInvalidezDAO == null) {
            this.causaInvalidezDAO = new CausaInvalidezDAO(super.getSessionID());
        }
        return this.causaInvalidezDAO;
    }

    public CausaInvalidez getChaveUnica(final int codigo) throws SfingeApplicationException,
        SfingeHibernateException {
        return this.getInstanceDAO().getChaveUnica(codigo);
    }

    public HashMap getCache(final int competencia) throws SfingeApplicationException,
        SfingeBusinessException, SfingeHibernateException {
        HashMap hashMap = new HashMap();
        List lista = new ArrayList();
        // The query date is the final date of the current competencia, formatted by
        // Util.formataDataAAAAMMDD into the string the DAO compares with dataAtivacao and
        // dataDesativacao.
        String dataCompetencia = Util.formataDataAAAAMMDD(this.getInstanceCompetencia()
            .getCompetenciaAtual().getFinalCompetencia());

        lista = this.getInstanceDAO().getTipoNatureza(dataCompetencia);
        
        // adiciona os objetos no map
        for (Iterator iter = lista.iterator(); iter.hasNext();) {
        	CausaInvalidez bean = (CausaInvalidez) iter.next();
               // Keys are boxed Integer codigo values, so lookups must use an Integer. If two rows
               // share a codigo, the later one in iteration order replaces the earlier.
               hashMap.put(new Integer(bean.getCodigo()), bean);        	
        }
        return hashMap;
    }

}
