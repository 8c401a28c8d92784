/*
 * Business layer for the NaturezaArquivoTexto table, using one lazily created DAO per instance.
 * Three things are read through that DAO: lists of rows valid on a date, a single-row lookup by
 * code, and a cache keyed by code. Only getNaturezaArquivoTexto closes the Hibernate session;
 * getChaveUnica and getCache leave it open for the caller.
 */
package br.gov.sc.tce.esfinge.model.tabelabasico.naturezaArquivoTexto;

import br.gov.sc.tce.esfinge.common.Util;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeApplicationException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeBusinessException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.common.tabelabasico.NaturezaArquivoTexto;
import br.gov.sc.tce.esfinge.model.framework.tabelaBasica.TabelaBasicaCompetenciaBO;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public class NaturezaArquivoTextoBO extends TabelaBasicaCompetenciaBO {

	/**
	 * Null until getInstanceDAO first runs, then reused for every later call on this object.
	 */
	private NaturezaArquivoTextoDAO instanceDAO;
	
	public NaturezaArquivoTextoBO(String sessionID, int identificadorUnidadeGestora) {
		super(sessionID, 2, identificadorUnidadeGestora);
	}

	public NaturezaArquivoTextoDAO getInstanceDAO() throws SfingeApplicationException, SfingeHibernateException{
		if(this.instanceDAO == null){
			this.instanceDAO = new NaturezaArquivoTextoDAO(super.getSessionID());
		}
		return this.instanceDAO ;
	}

    public List getNaturezaArquivoTexto(String strDataCompetencia) throws SfingeApplicationException, SfingeHibernateException {

        List list = this.getInstanceDAO().getListNaturezaArquivoTexto(strDataCompetencia);
        // The DAO has finished copying the rows, so closing the session here leaves the returned
        // list intact.
        super.closeHibernateSession();
        return list;
    }

    public NaturezaArquivoTexto getChaveUnica(int codigoTipoConvenio) throws SfingeApplicationException, SfingeHibernateException {
        return this.getInstanceDAO().getChaveUnica(codigoTipoConvenio);
    }

    /**
     * Builds the map from the rows that are valid on the final date of the current competência, as
     * supplied by the base class. Each bean is keyed by its code as an Integer. If two rows share
     * a code, the one returned later replaces the earlier one. When no rows are valid, the map is
     * empty.
     */
    public HashMap getCache(int competencia) throws SfingeApplicationException, SfingeBusinessException, SfingeHibernateException {
		HashMap hashMap = new HashMap();
		List lista = new ArrayList();
		// The period's final date is formatted by Util into the string that the DAO binds to both
		// date parameters of its query.
		String dataCompetencia =  Util.formataDataAAAAMMDD(super.getInstanceCompetencia().getCompetenciaAtual().getFinalCompetencia());
			
		lista = this.getInstanceDAO().getListNaturezaArquivoTexto(dataCompetencia);
		Iterator iter = lista.iterator();
		while (iter.hasNext()) {
			NaturezaArquivoTexto bean = (NaturezaArquivoTexto) iter.next();
			hashMap.put(new Integer(bean.getCodigo()), bean);
		}

		return hashMap;
	}
}
