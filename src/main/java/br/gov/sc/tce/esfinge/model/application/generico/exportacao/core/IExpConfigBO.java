package br.gov.sc.tce.esfinge.model.application.generico.exportacao.core;

import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeApplicationException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeBusinessException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.model.application.generico.impexp.IImpExpConfigBO;

import java.util.List;

/**
 * Contract for an export configuration: load the records for a competencia, validate each, then
 * turn each valid one into a line.
 */
public interface IExpConfigBO extends IImpExpConfigBO {

    /**
     * Metodo que retorna uma lista(List) com registros de valores da chave primaria do objeto. Exemplo: em um arquivo
     * de pessoa onde a chave primaria e a descricao do Bean Pessoa,
     * em uma tabela no banco de dados de pessoas onde seja retornado todas as pessoas, tipo select * form pessoa
     * 
     * @return List contendo o Objeto com todos opreenchidos
     */
    public abstract List getListaRegistro(int competencia) throws SfingeApplicationException, SfingeHibernateException, SfingeBusinessException;

    /**
     * Metodo que retorna uma String contendo a linha de control e o resultado da procura das ocorrencias filho.
     * 
     * @param obj
     *            Objeto do registro
     * @return linha gerada para o arquivo
     */
    public abstract String gerarLinha(Object obj) throws SfingeApplicationException, SfingeBusinessException, SfingeHibernateException;

    /**
     * Verifica erros no objeto.
     * 
     * @param obj
     *            Objeto contendo todos atributos preenchidos
     * @param lstErro
     *            Lista de erros.
     */
    public abstract void verificarRegraNegocioExp(Object obj, List lstErro) throws SfingeHibernateException, SfingeApplicationException;

}
