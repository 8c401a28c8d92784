package br.gov.sc.tce.esfinge.model.application.generico.importacao.core;

import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeApplicationException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeBusinessException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeUniqueKeyException;
import br.gov.sc.tce.esfinge.model.application.generico.impexp.IImpExpConfigBO;

import java.util.List;
import java.util.Map;

/**
 * Contract for an import configuration: the business checks and the persistence steps for one
 * record type.
 */
public interface IImpConfigBO extends IImpExpConfigBO {

	/**Verifica as regras de negocio da importacao, adicionando os erros encontrados na lista. # <br>
	 *
	 * @param bean
	 * @param lstErro
	 * @throws SfingeHibernateException
	 * @throws SfingeApplicationException
	 */
	void verificarRegraNegocioImp(Object bean, List lstErro) throws SfingeHibernateException, SfingeApplicationException;

	void incluir(Object bean) throws SfingeApplicationException, SfingeHibernateException, SfingeBusinessException;

	/**
	 * Runs once over the whole set of parsed records before they are included; problems go into
	 * errosImportacao.
	 */
	void preImportacao(List registros, List errosImportacao) throws SfingeApplicationException, SfingeHibernateException, SfingeBusinessException;

	/** # <br>
	 * Gera o bean a partir de uma lista de campos e valores.  # <br>
	 *
	 * @param registro
	 * @param lstCampo
	 * @return
	 * @throws SfingeApplicationException
	 * @throws SfingeHibernateException
	 * @throws SfingeBusinessException
	 */
	Object gerarBean(Map registro, List lstCampo) throws SfingeApplicationException, SfingeHibernateException, SfingeBusinessException;

	/** # <br>
	 * Verifica se o registro (bean) já existe no banco.  # <br>
	 *
	 * @param bean
	 * @throws SfingeApplicationException
	 * @throws SfingeHibernateException
	 * @throws SfingeUniqueKeyException
	 */

	void verificarChaveUnica(Object bean) throws SfingeApplicationException, SfingeHibernateException, SfingeUniqueKeyException;


}
