package br.gov.sc.tce.esfinge.model.tabelabasico.tipoDependenciaEconomica;

import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeApplicationException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeUniqueKeyException;
import br.gov.sc.tce.esfinge.common.tabelabasico.TipoDependenciaEconomica;
import br.gov.sc.tce.esfinge.model.framework.tabelaBasica.TabelaBasicaCompetenciaBO;

import java.util.List;

/**
 * Business object for the TipoDependenciaEconomica table. It creates its DAO on first use and
 * keeps it for the life of this instance.
 */
public class TipoDependenciaEconomicaBO extends TabelaBasicaCompetenciaBO {

	private TipoDependenciaEconomicaDAO tipoDependenciaEconomicaDAO = null;

	public TipoDependenciaEconomicaBO(String sessionID, int identificadorUnidadeGestora) {
		// The literal 2 goes to the base constructor unchanged. TipoDesligamentoBO passes the same
		// value.
		super(sessionID, 2, identificadorUnidadeGestora);
	}

	public List getListTipoDependenciaEconomica(String strDataCompetencia)throws SfingeApplicationException, SfingeHibernateException {
		// The Hibernate session is closed only after the DAO has read every row into a list. If
		// the query throws, closeHibernateSession is never reached here.
		List list = getInstanceDAO().getTipoDependenciaEconomica(strDataCompetencia);
		super.closeHibernateSession();
		return list;
	}
	

	/** 
	 * Método para pesquisar uma tabela pela chave única.
	 * @param codigoTipoDependenciaEconomica - Campo do tipo inteiro com o código da tabela. 
	 * @return TipoDependenciaEconomica - Retorna uma tabela.
	 * @throws SfingeApplicationException
	 * @throws SfingeHibernateException
	 */
	public TipoDependenciaEconomica getChaveUnica(int codigoTipoDependenciaEconomica) throws SfingeApplicationException, SfingeHibernateException{
		// This does not close the Hibernate session, unlike getListTipoDependenciaEconomica.
		// Callers such as verificarChaveUnica run inside the same open session.
		return getInstanceDAO().getChaveUnica(codigoTipoDependenciaEconomica);
	}

	/** Método para verificar se TipoDependenciaEconomica existe na base de dados
	 * @throws SfingeHibernateException 
	 * @throws SfingeApplicationException 
	 * @throws SfingeUniqueKeyException 
	 */
	public void verificarChaveUnica(Object obj) throws SfingeApplicationException,
			SfingeHibernateException, SfingeUniqueKeyException {
		
		// obj must be a TipoDependenciaEconomica, or the cast throws ClassCastException. Its
		// getCodigo value is the key that gets looked up.
		TipoDependenciaEconomica tipoDependenciaEconomica = (TipoDependenciaEconomica)obj;
		
		// Any existing row with the same code makes this throw SfingeUniqueKeyException(51359). It
		// returns normally only when the code is free.
		if(getChaveUnica(tipoDependenciaEconomica.getCodigo()) != null)
			throw new SfingeUniqueKeyException(51359);
	}
	
	public TipoDependenciaEconomicaDAO getInstanceDAO() throws SfingeApplicationException, SfingeHibernateException{
		// Lazy creation that is not synchronized. The DAO is bound to the session ID read at first
		// call.
		if(tipoDependenciaEconomicaDAO == null)
			tipoDependenciaEconomicaDAO =  new TipoDependenciaEconomicaDAO(super.getSessionID());
		return tipoDependenciaEconomicaDAO;
	}
	
}
