package br.gov.sc.tce.esfinge.model.tabelabasico.tipoPassivoContingente;

import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeApplicationException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeUniqueKeyException;
import br.gov.sc.tce.esfinge.common.tabelabasico.TipoPassivoContingente;
import br.gov.sc.tce.esfinge.model.framework.tabelaBasica.TabelaBasicaCompetenciaBO;

import java.util.List;

/**
 * Business object for the TipoPassivoContingente basic table. It owns one lazily created DAO bound
 * to the session ID it was built with.
 */
public class TipoPassivoContingenteBO extends TabelaBasicaCompetenciaBO {

	private	TipoPassivoContingenteDAO		instanciaTipoPassivoContingenteDAO;
	
	public TipoPassivoContingenteBO(String strSessionID, int identificadorUnidadeGestora) {
		// The literal 2 is passed unchanged to TabelaBasicaCompetenciaBO, as TipoPatrimonioBO also
		// does.
		super(strSessionID, 2, identificadorUnidadeGestora);
	}
	
	/**
	 * Obtem um Data Access Object que manipula objetos da persistencia
	 * 
	 * @return Retorna objeto que manipula objetos da persistencia
	 * @throws SfingeApplicationException Caso o hibernate nao tenha conseguido conectar com o banco de dados
	 * @throws SfingeHibernateException
	 */
	public TipoPassivoContingenteDAO getInstanceDAO() throws SfingeApplicationException, SfingeHibernateException {
		// The DAO is created once per BO instance and reused, so every call on this BO works
		// through the same session ID.
		if (this.instanciaTipoPassivoContingenteDAO == null) {
			this.instanciaTipoPassivoContingenteDAO = new TipoPassivoContingenteDAO(super.getSessionID());
		}
		return this.instanciaTipoPassivoContingenteDAO;
	}
	
	/**
	 * Busca a lista de TipoPassivoContingente disponiveis no banco de dados
	 * 
	 * @return ArrayList com a lista de Tipo Passivo Contingente 
	 * @throws SfingeApplicationException Caso haja um problema de conexão com a camada de persistencia
	 * @throws SfingeHibernateException
	 */
	public List getTipoPassivoContingente() throws SfingeApplicationException, SfingeHibernateException {
		List listaTipoPassivoContingente = this.getInstanceDAO().getTipoPassivoContingente();
		// The Hibernate session is closed only after the list has been read in full. getChaveUnica
		// and verificarChaveUnica do not close it, so callers of those own the close.
		super.closeHibernateSession();
		return listaTipoPassivoContingente;		
	}	
		
	/**
	 * Busca o registro de TipoPassivoContingente pela sua chave única
	 * 
	 * @param tipoPassivoContingente Código do tipo de passivo contingente
	 * @return Registro encontrado, ou null se não existir
	 * @throws SfingeApplicationException Caso haja um problema de conexão com a camada de persistencia
	 * @throws SfingeHibernateException
	 */
	public TipoPassivoContingente getChaveUnica(int tipoPassivoContingente) throws SfingeApplicationException, SfingeHibernateException {
		// Returns null when no row matches. Unlike the list query, this call leaves the Hibernate
		// session open.
		return this.getInstanceDAO().getChaveUnica(tipoPassivoContingente);
	}
	
	/**
	 * Verifica se já existe registro com a chave única do TipoPassivoContingente informado
	 * 
	 * @param objetoTipoPassivoContingente Objeto TipoPassivoContingente
	 * @throws SfingeApplicationException Caso haja um problema de conexão com a camada de persistencia
	 * @throws SfingeHibernateException 
	 * @throws SfingeUniqueKeyException Caso a chave única já exista
	 */
	public void verificarChaveUnica(Object objetoTipoPassivoContingente) throws SfingeApplicationException, SfingeHibernateException, SfingeUniqueKeyException {	
		// Throws ClassCastException if the argument is not a TipoPassivoContingente; a null
		// argument fails with NullPointerException on the next line.
		TipoPassivoContingente objTipoPassivoContingente = (TipoPassivoContingente)objetoTipoPassivoContingente;
    	if (this.getChaveUnica(objTipoPassivoContingente.getTipoPassivoContingente()) != null) {
			// 25100 is the message code for a duplicate key in this table; any existing row with
			// the same code rejects the new one.
			throw new SfingeUniqueKeyException(25100);
		}
	}
}
