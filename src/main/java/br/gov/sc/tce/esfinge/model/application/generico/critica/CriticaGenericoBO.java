/*
 * Base business object built from a session ID alone, whose criticar has an empty body and so does
 * nothing. An override in a subclass may throw only the checked exceptions listed in its throws
 * clause.
 */
package br.gov.sc.tce.esfinge.model.application.generico.critica;

import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeApplicationException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.model.framework.business.SfingeBusinessBO;

import net.sf.hibernate.HibernateException;

/**
 * Métodos de critica genéricos que serão utilizados em algum momento do software
 */
public class CriticaGenericoBO extends SfingeBusinessBO {

	public CriticaGenericoBO(String sessionID) {
		super(sessionID);
	}

	public void criticar() throws CriticaException, SfingeHibernateException, SfingeApplicationException, HibernateException {
		
	}
}
