/*
 * Contract with one operation, criticar, which takes an ICriticaLog and may throw
 * CriticaException, Hibernate or application exceptions.
 */
package br.gov.sc.tce.esfinge.model.application.generico.critica;

import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeApplicationException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;

import net.sf.hibernate.HibernateException;

public interface ICritica {

	public void criticar(ICriticaLog criticaLog)
	throws CriticaException, HibernateException, SfingeApplicationException, SfingeHibernateException;
}
