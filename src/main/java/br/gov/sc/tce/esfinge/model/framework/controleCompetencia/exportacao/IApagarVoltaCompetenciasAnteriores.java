package br.gov.sc.tce.esfinge.model.framework.controleCompetencia.exportacao;

import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeApplicationException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeBusinessException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;

/**
 * Define a estrutura para implementacoes de Classes que ao desexportar os dados
 * de uma competencia do Esfinge para o Gervasio, tem que apagar coisas que sao
 * especificas para o Gervasio e competencias anteriores
 */
public interface IApagarVoltaCompetenciasAnteriores {
	
	/**
	 * Executar as excluisoes fisicas na ordem correta
	 * 
	 * @param competencia
	 * @throws SfingeApplicationException
	 * @throws SfingeHibernateException
	 * @throws SfingeBusinessException
	 */
	public void apagarDadosCompetenciasAnteriores(int competencia) throws SfingeApplicationException, SfingeHibernateException, SfingeBusinessException;
}
