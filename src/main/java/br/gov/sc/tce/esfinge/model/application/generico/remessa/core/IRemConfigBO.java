/*
 * Declares the contract of a remittance configuration on top of the export configuration contract:
 * fetching a list of records, checking business rules against a caller-supplied log list, and
 * answering the boolean verificarRegraIndividual.
 */
package br.gov.sc.tce.esfinge.model.application.generico.remessa.core;

import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeApplicationException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeBusinessException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.model.application.generico.exportacao.core.IExpConfigBO;

import java.util.List;

public interface IRemConfigBO extends IExpConfigBO {

	public List getListaRegistro() throws NumberFormatException,
			SfingeApplicationException, SfingeHibernateException,
			SfingeBusinessException;

	/**
	 * Two overloads check business rules: one for a given object and one without. Both take the
	 * lstLog list that the caller passes in.
	 */
	public void verificarRegraNegocioRem(Object obj, List lstLog)
			throws SfingeApplicationException, SfingeHibernateException;

	public void verificarRegraNegocioRem(List lstLog)
			throws SfingeApplicationException, SfingeHibernateException;

	public boolean verificarRegraIndividual();

}
