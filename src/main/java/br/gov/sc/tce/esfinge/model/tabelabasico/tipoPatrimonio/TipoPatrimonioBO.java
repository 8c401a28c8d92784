package br.gov.sc.tce.esfinge.model.tabelabasico.tipoPatrimonio;

import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeApplicationException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeUniqueKeyException;
import br.gov.sc.tce.esfinge.common.tabelabasico.TipoPatrimonio;
import br.gov.sc.tce.esfinge.model.framework.tabelaBasica.TabelaBasicaCompetenciaBO;

import java.util.List;

/**
 * Manipula as Lógicas de Tipo Patrimonio e devolve os resultados para o Manager
 */
public class TipoPatrimonioBO extends TabelaBasicaCompetenciaBO {

	/**
	 * Created lazily in getInstanceDAO and then kept for the life of this BO.
	 */
	private	TipoPatrimonioDAO	tipoPatrimonioDAO = null;
	
	/**
	 * Construtor que inicia o BO para que este possa movimentar-se entre as Classes 
	 */
	public TipoPatrimonioBO(String strSessionID, int identificadorUnidadeGestora) {
		// The literal 2 is passed to TabelaBasicaCompetenciaBO unchanged, matching
		// TipoPassivoContingenteBO.
		super(strSessionID, 2, identificadorUnidadeGestora);
	}
	
	/**
	 * Busca a Lista de Tipos de Bens Patrimoniais
	 * 
	 * @return ArrayList com a Lista de Tipos de Bens Patrimoniais
	 * @throws SfingeApplicationException Caso haja um problema de conexão com a camada de persistencia
	 * @throws SfingeHibernateException 
	 */
	public List getListaTipoPatrimonio() throws SfingeApplicationException, SfingeHibernateException {
		List lstTipoPatrimonio = this.getInstanceDAO().getListaTipoPatrimonio();
		// The session is closed after the list is fully copied, so the returned list needs no open
		// session to iterate.
		super.closeHibernateSession();
		return lstTipoPatrimonio;
	}
		
	/**
	 * Obtem um Data Access Object que manipula objetos da persistencia
	 * 
	 * @return Retorna objeto que manipula objetos da persistencia
	 * @throws SfingeApplicationException Caso o hibernate nao tenha conseguido conectar com o banco de dados
	 * @throws SfingeHibernateException
	 */
	public TipoPatrimonioDAO getInstanceDAO() throws SfingeApplicationException, SfingeHibernateException {
		// One DAO per BO, bound to the session ID given at construction.
		if (this.tipoPatrimonioDAO == null) {
			this.tipoPatrimonioDAO = new TipoPatrimonioDAO(super.getSessionID());
		}
		return this.tipoPatrimonioDAO;
	}
	
	/**
	 * Busca o registro de TipoPatrimonio pela sua chave única
	 * 
	 * @param tipoTipoPatrimonio Código do tipo de patrimonio
	 * @return Registro encontrado, ou null se não existir
	 * @throws SfingeApplicationException Caso haja um problema de conexão com a camada de persistencia
	 * @throws SfingeHibernateException
	 */
	public TipoPatrimonio getChaveUnica(long tipoTipoPatrimonio) throws SfingeApplicationException, SfingeHibernateException {
		// Returns null when absent. This lookup does not close the Hibernate session.
		return this.getInstanceDAO().getChaveUnica(tipoTipoPatrimonio);
	}
	
	/**
	 * Verifica se já existe registro com a chave única do TipoPatrimonio informado
	 * 
	 * @param objTipoPatrimonio Objeto TipoPatrimonio
	 * @throws SfingeApplicationException Caso haja um problema de conexão com a camada de persistencia
	 * @throws SfingeHibernateException
	 * @throws SfingeUniqueKeyException Caso a chave única já exista
	 */
	public void verificarChaveUnica(Object objTipoPatrimonio) throws SfingeApplicationException, SfingeHibernateException, SfingeUniqueKeyException {
	    // The cast fails with ClassCastException for other types. The key here is a long, not an
	    // int as in TipoPassivoContingente.
	    TipoPatrimonio tipoPatrimonio = (TipoPatrimonio) objTipoPatrimonio; 
    	if (this.getChaveUnica(tipoPatrimonio.getTipoTipoPatrimonio()) != null) {
			// 24900 is the duplicate-key message code for TipoPatrimonio.
			throw new SfingeUniqueKeyException(24900);
		}
	}
}
