package br.gov.sc.tce.esfinge.model.framework.controleCompetencia.exportacao;

import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeApplicationException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeBusinessException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;

/**
 * Exportacao da volta da competencia do Esfinge para o GERVASIO ESFERA Gera o arquivo .dat com todas informacoes da competencia de interesse do Chefe
 */
public interface IExpVoltaCompetencia {
    
	/**
	 * Processo que efetua a volta da competencia do Esfinge para o Gervasio esfera.
	 * Triplica o FK das tabelas, atualiza a tabela Competencia no Esfinge, triplica cada uma das tabelas, atualiza a tabela Competencia no Gervasio,
	 * excuta os set's dos objetos que sao exportados para o Gervasio
	 * 
	 * @param caminholog Sera criado arquivo de log neste mesmo local que sera usado em caso de paninho
	 * @param competencia
	 * 
	 * @throws SfingeHibernateException
	 * @throws SfingeApplicationException
	 * @throws SfingeBusinessException
	 */
    public void exportar(String caminholog, int competencia) throws SfingeHibernateException, SfingeApplicationException, SfingeBusinessException;
    
	/**
	 * Processo que efetua a volta da competencia do Esfinge para o Gervasio ESFERA Excluindo primeiramente informacoes no Gervasio, replicacao de FK para
	 * baixo, setando uns campos, excluindo registros que vieram do Gervasio, etc
	 * 
	 * @param caminholog Sera criado arquivo de log neste mesmo local que sera usado em caso de paninho
	 * @param competencia
	 * 
	 * @throws SfingeHibernateException
	 * @throws SfingeApplicationException
	 * @throws SfingeBusinessException
	 */
    public void exportarVoltaCompetencia(String caminholog, int competencia) throws SfingeHibernateException, SfingeApplicationException, SfingeBusinessException;
    
}
