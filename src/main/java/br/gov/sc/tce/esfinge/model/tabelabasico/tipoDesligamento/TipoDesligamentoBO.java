package br.gov.sc.tce.esfinge.model.tabelabasico.tipoDesligamento;

import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeApplicationException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeUniqueKeyException;
import br.gov.sc.tce.esfinge.common.tabelabasico.TipoDesligamento;
import br.gov.sc.tce.esfinge.model.framework.tabelaBasica.TabelaBasicaCompetenciaBO;

import java.util.List;

/**
 * Business object for TipoDesligamento. It has the same structure and base-class argument 2 as
 * TipoDependenciaEconomicaBO.
 */
public class TipoDesligamentoBO extends TabelaBasicaCompetenciaBO {

	private TipoDesligamentoDAO tipoDesligamentoDAO;

	public TipoDesligamentoBO(String sessionID, int identificadorUnidadeGestora) {
		super(sessionID, 2, identificadorUnidadeGestora);
	}
	
	public TipoDesligamentoDAO getInstanceDAO() throws SfingeApplicationException, SfingeHibernateException{
		// Not synchronized. The DAO keeps the session ID from the first call.
		if(tipoDesligamentoDAO == null)
			tipoDesligamentoDAO =  new TipoDesligamentoDAO(super.getSessionID());
		return tipoDesligamentoDAO;
	}
	
/** Método para pesquisar uma tabela de tipo de desligamento.
 * @param String dataCompetencia - Campo do tipo string que contem a data de competencia
 * @return List - Retorna uma lista de objetos.
 * @throws SfingeApplicationException
 * @throws SfingeHibernateException
 *  
 */
	public List getListTipoDesligamento(String dataCompetencia) throws SfingeApplicationException, SfingeHibernateException{
		List list = getInstanceDAO().getListTipoDesligamento(dataCompetencia);
		// The session is closed only after the list is fully built. An exception from the DAO
		// skips the close.
		super.closeHibernateSession();
		return list;  
	}

/** Método para pesquisar uma tabela pela chave única.
 * @param codigoTipoDesligamento - Campo do tipo inteiro com o código da tabela. 
 * @return TipoDesligamento - Retorna uma tabela.
 * @throws SfingeApplicationException
 * @throws SfingeHibernateException
 */
	public TipoDesligamento getChaveUnica(int codigoTipoDesligamento) throws SfingeApplicationException, SfingeHibernateException{
		// The session is left open so that verificarChaveUnica and other callers can keep using
		// it.
		return getInstanceDAO().getChaveUnica(codigoTipoDesligamento);
	}

 /** Método para verificar se TipoDesligamento existe na base de dados
   * @throws SfingeHibernateException 
   * @throws SfingeApplicationException 
   * @throws SfingeUniqueKeyException 
   */
	public void verificarChaveUnica(Object obj) throws SfingeApplicationException, SfingeHibernateException, SfingeUniqueKeyException {
		
		// obj must be a TipoDesligamento. The key read is getCodigoTipoDesligamento.
		TipoDesligamento tipoDesligamento = (TipoDesligamento)obj;
		
		// Throws SfingeUniqueKeyException(25700) when the code already exists, and returns
		// normally when it does not.
		if(getChaveUnica(tipoDesligamento.getCodigoTipoDesligamento()) != null)
			throw new SfingeUniqueKeyException(25700);
	}
}
