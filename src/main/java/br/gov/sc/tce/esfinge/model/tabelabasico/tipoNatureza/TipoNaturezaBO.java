package br.gov.sc.tce.esfinge.model.tabelabasico.tipoNatureza;

import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeApplicationException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeUniqueKeyException;
import br.gov.sc.tce.esfinge.common.tabelabasico.TipoNatureza;
import br.gov.sc.tce.esfinge.model.framework.tabelaBasica.TabelaBasicaCompetenciaBO;

import java.util.ArrayList;
import java.util.List;

/**
 * BO para acessar a tabela TipoNatureza.
 * 
 */
public class TipoNaturezaBO extends TabelaBasicaCompetenciaBO {

	/* Atributos */

	/**
	 * Atributo que representa o DAO para acessar a tabela de tipo de natureza.
	 */
	private TipoNaturezaDAO tipoNaturezaDAO = null;

	/**
	 * Construtor da classe.
	 * 
	 * @param sessionID identificador da sessao
	 */
	public TipoNaturezaBO(String sessionID, int identificadorUnidadeGestora) {
		// The literal 2 is passed to the base class as is; its meaning is defined there.
		super(sessionID, 2, identificadorUnidadeGestora);
	}

	/**
	 * Método para obter os tipos de natureza para uma determinada competência.
	 * 
	 * @param strDataCompetencia
	 * @return lista de <code>TipoNatureza</code> encontrado
	 * @throws SfingeApplicationException exceção do sistema
	 * @throws SfingeHibernateException exceção do hibernate
	 */
	public List getTipoNatureza(String strDataCompetencia) throws SfingeApplicationException,SfingeHibernateException {
		// The session is closed after the DAO call, so entities in the returned list are detached
		// and lazy associations should not be touched afterwards.
		List list = this.getInstanceDAO().getTipoNatureza(strDataCompetencia);
		super.closeHibernateSession();
		return list;
	}

	/**
	 * Método para obter Lista de Tipos de Naturezas
	 * 
	 * @return List onde cada posição um objeto do tipo
	 *         <code>TipoNatureza</code>
	 * @throws SfingeApplicationException exceção do sistema
	 * @throws SfingeHibernateException exceção do hibernate
	 */
	public List getListTipoNatureza() throws SfingeApplicationException,SfingeHibernateException {
		List list = this.getInstanceDAO().getListTipoNatureza();
		super.closeHibernateSession();
		return list;
	}

	/**
	 * Método para obter o tipo de natureza através do código
	 * 
	 * @param tipoNatureza código da natureza
	 * @return List onde cada posição um objeto do tipo
	 *         <code>TipoNatureza</code>
	 * @throws SfingeApplicationException exceção do sistema
	 * @throws SfingeHibernateException exceção do hibernate
	 */
	public List getTipoNaturezaCodigo(long tipoNatureza) throws SfingeApplicationException,SfingeHibernateException {
		List list = this.getInstanceDAO().getTipoNaturezaCodigo(tipoNatureza);
		super.closeHibernateSession();
		return list;
	}

	/**
	 * Método acessor do DAO.
	 * 
	 * @return <code>TipoNaturezaDAO</code> iniciado.
	 * @throws SfingeHibernateException exceção do hibernate
	 * @throws SfingeApplicationException exceção do sistema
	 */
	public TipoNaturezaDAO getInstanceDAO() throws SfingeApplicationException, SfingeHibernateException {
		// The DAO is created once per BO and reused, so every call from this BO shares the same
		// session identifier.
		if (this.tipoNaturezaDAO == null) {
			this.tipoNaturezaDAO = new TipoNaturezaDAO(super.getSessionID());
		}

		return this.tipoNaturezaDAO;
	}

	/**
	 * Método para obter o tipo de natureza através do código
	 * 
	 * @param codigoNatureza
	 * 
	 * @return TipoNatureza
	 * @throws SfingeApplicationException exceção do sistema
	 * @throws SfingeHibernateException exceção do hibernate
	 */
	public TipoNatureza getChaveUnica(int codigoNatureza) throws SfingeApplicationException,SfingeHibernateException {
		// Unlike the other lookups, this does not close the Hibernate session, so it can run
		// repeatedly inside listaTipoNatureza and verificarChaveUnica.
		return this.getInstanceDAO().getChaveUnica(codigoNatureza);
	}
	
	/**
	 * Método para listar os Tipos de Natureza dos códigos informados.
	 * @param codigosTipoNatureza códigos dos tipos de naturezas, não podem ser NULLs, BRANCOS.
	 * @return List onde cada posição é um objeto do tipo TipoNatureza.
	 * @throws SfingeApplicationException
	 * @throws SfingeHibernateException
	 */
	public List listaTipoNatureza(int[] codigosTipoNatureza) throws SfingeApplicationException, SfingeHibernateException {
		List lista = new ArrayList();
		// Codes with no match are skipped, so the result can be shorter than the input; an empty
		// array yields an empty list, and a null array throws NullPointerException.
		for (int i = 0; i < codigosTipoNatureza.length; i++) {
			TipoNatureza tipoNatureza = this.getChaveUnica(codigosTipoNatureza[i]);
			if (tipoNatureza != null){
				lista.add(tipoNatureza);
			}
		}
		return lista;
	}
	
	/**
	 * Método para listar os Tipos de Natureza de códigos 7 e 8.
	 * @return List onde cada posição é um objeto do tipo TipoNatureza.
	 * @throws SfingeApplicationException
	 * @throws SfingeHibernateException
	 */
	public List listaTipoNatureza() throws SfingeApplicationException, SfingeHibernateException{
		// Fixed codes 7 and 8; either is left out of the result if it is absent from the table.
		return this.listaTipoNatureza(new int[]{7, 8});
	}
	
	/**
	 * Verificar a existência da chave única para um tipo de natureza.
	 */
	public void verificarChaveUnica(Object obj) throws SfingeApplicationException, SfingeHibernateException, SfingeUniqueKeyException {
		TipoNatureza tipoNatureza = (TipoNatureza) obj;
		
		// Any existing row with the same code is rejected, including when the object being checked
		// is that same row.
		if (this.getChaveUnica(tipoNatureza.getCodigoNatureza()) != null){
			throw new SfingeUniqueKeyException(25900L);
		}
	}
}
