package br.gov.sc.tce.esfinge.model.tabelabasico.regionalizacao;

import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeApplicationException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.common.tabelabasico.Regionalizacao;
import br.gov.sc.tce.esfinge.model.framework.tabelaBasica.TabelaBasicaDAO;

import net.sf.hibernate.HibernateException;
import net.sf.hibernate.Session;
import net.sf.hibernate.expression.Expression;

public class RegionalizacaoDAO extends TabelaBasicaDAO {

	/**
	 * Construtor padrão.
	 * @param sessionID - String contendo o identificador da sessão.
	 * @throws SfingeApplicationException - Exceção para erro da aplicação.
	 * @throws SfingeHibernateException - Exceção para erro do HIBERNATE.
	 */
	public RegionalizacaoDAO(String sessionID) throws SfingeApplicationException,SfingeHibernateException{
		super(sessionID);
	}

	/*
	 * Classe Regionalizacao, carregada na primeira consulta.
	 */
	static Class classeRegionalizacao;
	
	/**
	 * Recupera a regionalização pela sua chave única.
	 * @param codigoRegionalizacao Código da Regionalização
	 * @throws NoClassDefFoundError - Exceção para classe não encontrada em tempo de execução.
	 * @return Regionalizacao - Regionalização encontrada ou null.  
	 */		
	public Regionalizacao getChaveUnica(long codigoRegionalizacao) throws SfingeApplicationException,SfingeHibernateException{
		try {
			Regionalizacao regionalizacao = null;
			Session hibernateSession = super.getHibernateSession();
			// Resolved once and cached in a static field shared by all instances.
			Class classe = classeRegionalizacao;
			if(classe==null) {
				try {
					classe = Class.forName("br.gov.sc.tce.esfinge.common.tabelabasico.Regionalizacao");
				} catch (ClassNotFoundException e1) {
					// Rethrown unchecked because a missing entity class cannot be handled by
					// callers.
					throw new NoClassDefFoundError(e1.getMessage());
				}
				classeRegionalizacao = classe;
			}
			// Filters only by code, so uniqueResult fails with error 1303 if the table holds two
			// rows with the same code.
			regionalizacao = (Regionalizacao) hibernateSession.createCriteria(classe).add( Expression.eq("codigoRegionalizacao", new Long(codigoRegionalizacao))).uniqueResult();
			
			return regionalizacao;
		} catch (HibernateException e) {
			throw new SfingeApplicationException(1303,e);
		}
	}	
}
