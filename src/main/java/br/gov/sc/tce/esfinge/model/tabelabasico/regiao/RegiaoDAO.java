package br.gov.sc.tce.esfinge.model.tabelabasico.regiao;

import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeApplicationException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.common.tabelabasico.Regiao;
import br.gov.sc.tce.esfinge.model.framework.tabelaBasica.TabelaBasicaDAO;

import net.sf.hibernate.HibernateException;
import net.sf.hibernate.Session;
import net.sf.hibernate.expression.Expression;

public class RegiaoDAO extends TabelaBasicaDAO {

	/**
	 * Construtor padrão.
	 * @param sessionID - String contendo o identificador da sessão.
	 * @throws SfingeApplicationException - Exceção para erro da aplicação.
	 * @throws SfingeHibernateException - Exceção para erro do HIBERNATE.
	 */
	public RegiaoDAO(String sessionID) throws SfingeApplicationException,SfingeHibernateException{
		super(sessionID);
	}

	/*
	 * Classe Regiao, carregada na primeira consulta.
	 */
	static Class classeRegiao;
	
	/**
	 * Recupera a região pela sua chave única.
	 * @param codigoRegiao - Código da região.
	 * @param identificadorRegionalizacao - Identificador da regionalização.
	 * @throws NoClassDefFoundError - Exceção para classe não encontrada em tempo de execução.
	 * @return Regiao - Região encontrada ou null.  
	 */		
	public Regiao getChaveUnica(long codigoRegiao, long identificadorRegionalizacao) throws SfingeApplicationException,SfingeHibernateException{
		try {
			Regiao regiao = null;
			Session hibernateSession = super.getHibernateSession();
			// The class is resolved once and cached in a static field shared by all instances; a
			// race only repeats the same lookup.
			Class classe = classeRegiao;
			if(classe==null) {
				try {
					classe = Class.forName("br.gov.sc.tce.esfinge.common.tabelabasico.Regiao");
				} catch (ClassNotFoundException e1) {
					// A missing entity class is a deployment error, so it is rethrown unchecked
					// instead of being returned as null.
					throw new NoClassDefFoundError(e1.getMessage());
				}
				classeRegiao = classe;
			}
			// Both code and regionalization id must match; uniqueResult throws a
			// HibernateException, mapped to 1303, if more than one row matches.
			regiao = (Regiao) hibernateSession.createCriteria(classe).add( Expression.eq("codigoRegiao", new Long(codigoRegiao))).add( Expression.eq("regionalizacao.id", new Long(identificadorRegionalizacao)) ).uniqueResult();
			
			return regiao;
		} catch (HibernateException e) {
			// Any Hibernate failure, including more than one match, surfaces as application error
			// 1303.
			throw new SfingeApplicationException(1303,e);
		}
	}	
}
