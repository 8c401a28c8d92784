package br.gov.sc.tce.esfinge.model.framework.controleCompetencia.exportacao;

import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeApplicationException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeBusinessException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;

/**
 * Define a estrutura para implementacoes de Classes que ao desexportar os dados
 * de uma competencia do Esfinge para o Gervasio, tem que apagar coisas que sao
 * especificas para o Gervasio
 */
public interface IApagarVoltaCompetencia {

	/**
	 * Aplicar os Sets nos elementos das classes passadas como parametro de acordo com a estrutura:
	 * Inserido: set identificadores = null
	 * Atualizado: manter igual
	 * Excluido: set a competencia = competencia atual
	 * 
	 * @param identificadorUnidadeGestora
	 * @param competencia
	 * @param objSessions
	 * @throws SfingeApplicationException
	 * @throws SfingeHibernateException
	 * @throws SfingeBusinessException
	 */
	public void apagarDadosCompetencia(int identificadorUnidadeGestora, int competencia, Object objSessions) throws SfingeApplicationException, SfingeHibernateException, SfingeBusinessException;
	
}
