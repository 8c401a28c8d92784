package br.gov.sc.tce.esfinge.model.tabelabasico.tipoNaturezaPrecatorio;

import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeApplicationException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.common.tabelabasico.TipoNaturezaPrecatorio;
import br.gov.sc.tce.esfinge.model.framework.tabelaBasica.TabelaBasicaCompetenciaBO;

import java.util.List;

import net.sf.hibernate.HibernateException;

public class TipoNaturezaPrecatorioBO extends TabelaBasicaCompetenciaBO {
	
	/**
	 * Atributo que representa o DAO para acessar a Tabela TipoNaturezaPrecatorio
	 */
	private TipoNaturezaPrecatorioDAO tipoNaturezaPrecatorioDAO;	
	
	/**
	 * Construtor da classe
	 * @param sessionID
	 */
	public TipoNaturezaPrecatorioBO(String sessionID, int identificadorUnidadeGestora) {
		// The literal 2 is passed to the base class unchanged, as in TipoNaturezaBO.
		super(sessionID, 2, identificadorUnidadeGestora);
	}
	
	/**
	 * Método para obter os tipos de natureza para uma determinada competência.
	 * 
	 * @param strDataCompetencia data de competência
	 * @return List onde cada posição é um objeto do tipo <code>TipoNaturezaPrecatorio</code>
	 * @throws SfingeApplicationException
	 * @throws SfingeHibernateException
	 */
	public List getTipoNaturezaPrecatorio(String strDataCompetencia) throws SfingeApplicationException, SfingeHibernateException{		
		List tipoNaturezaPrecatorio = this.getInstanceDAO().getTipoNaturezaPrecatorio(strDataCompetencia);
		// Closing the session here detaches the returned entities, so lazy associations should not
		// be read from them afterwards.
		super.closeHibernateSession();
		return tipoNaturezaPrecatorio;		
	}
	
	/**
	 * Método para acessar o objeto responsável por manter referência com a
	 * tabela TipoNaturezaPrecatorio
	 * 
	 * @return TipoNaturezaPrecatorioDAO objeto que enxerga a tabela de Tipo de Natureza de Precatório
	 * @throws <code>SfingeApplicationException</code>
	 * @throws <code>SfingeHibernateException</code>
	 */
	public TipoNaturezaPrecatorioDAO getInstanceDAO() throws SfingeApplicationException, SfingeHibernateException {

		if (this.tipoNaturezaPrecatorioDAO == null) {
			this.tipoNaturezaPrecatorioDAO = new TipoNaturezaPrecatorioDAO(super.getSessionID());
		}
		return this.tipoNaturezaPrecatorioDAO;
	}
	
	/**
	 * Recupera o tipo natureza precatório pelo código.
	 * @param codigoTipoNaturezaPrecatorio
	 * @param isCommit indica se será utilizado uma sessão de commit ou não
	 * @return TipoNaturezaPrecatorio
	 * @throws SfingeApplicationException
	 * @throws SfingeHibernateException
	 */
	public TipoNaturezaPrecatorio getChaveUnica(int codigoTipoNaturezaPrecatorio, boolean isCommit) throws SfingeApplicationException,SfingeHibernateException {
		// HibernateException is declared by the DAO's lookup and is wrapped here as error 1303.
		try {
			return this.getInstanceDAO().getChaveUnica(codigoTipoNaturezaPrecatorio);
		} catch (HibernateException e) {
			throw new SfingeApplicationException(1303L, e);
		} finally {
			// The session is closed only when isCommit is true, even after an exception, so
			// callers passing false must close it themselves or keep using it.
			if(isCommit){
				super.closeHibernateSession();
			}
		}
	}

}
