/*
 * Contract for business objects that accept imported records: verificarChaveUnica checks one
 * record's unique key and insereImportacao stores it, both taking the bean as Object.
 */
package br.gov.sc.tce.esfinge.model.application.generico.importacao;

import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeApplicationException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeBusinessException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeUniqueKeyException;

public interface IImportacaoBO {
	
	void insereImportacao(Object objeto) 
		throws SfingeApplicationException, SfingeHibernateException, SfingeBusinessException;
	
	
	void verificarChaveUnica(Object objeto)
		throws SfingeApplicationException, SfingeHibernateException, SfingeUniqueKeyException;
	
	
}
