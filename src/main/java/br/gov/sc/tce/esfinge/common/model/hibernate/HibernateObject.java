/*
 * Marker interface with no methods of its own; an implementer only takes on Serializable.
 */
package br.gov.sc.tce.esfinge.common.model.hibernate;

import java.io.Serializable;

public interface HibernateObject extends Serializable {



}
