/*
 * Business layer for TipoArquivoTextoPrestacaoTCE rows, creating its DAO on first use and keeping
 * it for the instance. getLstTipoArquivoTextoPrestacao is the entry used by the remote manager: it
 * delegates to obtemLista, which picks one of three DAO queries by codigoSelect, and then closes
 * the Hibernate session. When obtemLista, getChaveUnica or verificarChaveUnica is called on its
 * own, the session stays open. The uniqueness check rejects a record whose code already exists
 * with error 51496.
 */
package br.gov.sc.tce.esfinge.model.tabelabasico.tipoArquivoTextoPrestacaoContasTCE;

import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeApplicationException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeUniqueKeyException;
import br.gov.sc.tce.esfinge.common.tabelabasico.TipoArquivoTextoPrestacaoTCE;
import br.gov.sc.tce.esfinge.model.framework.tabelaBasica.TabelaBasicaCompetenciaBO;

import java.util.List;

public class TipoArquivoTextoPrestacaoTCEBO extends TabelaBasicaCompetenciaBO {
	
	private TipoArquivoTextoPrestacaoTCEDAO  tipoArquivoTextoPrestacaoDAO = null;
	
	public TipoArquivoTextoPrestacaoTCEBO(String sessionID, int identificadorUnidadeGestora) {
		super(sessionID, 2, identificadorUnidadeGestora);
	}	
		
	/**
	 * Lazily built and cached; the session ID read at the first call is the one every later query
	 * uses.
	 */
	public TipoArquivoTextoPrestacaoTCEDAO getInstanceDAO() throws SfingeApplicationException, SfingeHibernateException{
		if (tipoArquivoTextoPrestacaoDAO==null) 
			tipoArquivoTextoPrestacaoDAO = new TipoArquivoTextoPrestacaoTCEDAO(super.getSessionID());
		return tipoArquivoTextoPrestacaoDAO;
	}
	
	/**
	 * The session is closed after obtemLista, whether it returns normally or throws.
	 */
	public List getLstTipoArquivoTextoPrestacao(String strDataInicioCompetencia, String strDataFimCompetencia, int codigoSelect, long codigoTipoArquivoTextoPrestacao ) throws SfingeApplicationException, SfingeHibernateException{		
		List lstTipoArquivoTextoPrestacao = null;
		// No catch: the DAO already turns HibernateException into SfingeApplicationException, so
		// failures propagate as they are.
		try {
			lstTipoArquivoTextoPrestacao = obtemLista( strDataInicioCompetencia, strDataFimCompetencia, codigoSelect, codigoTipoArquivoTextoPrestacao);
		} finally {
			super.closeHibernateSession();
		}
		return lstTipoArquivoTextoPrestacao;		
	}
	
	
	/**
	 * codigoSelect 1 filters by codigoBean, 2 lists all rows active in the period ordered by code,
	 * and any other value, such as 0 or 3, lists them unordered. codigoBean is ignored unless
	 * codigoSelect is 1.
	 */
	public List obtemLista( String strDataInicioCompetencia, String strDataFimCompetencia, int codigoSelect , long codigoBean) throws SfingeApplicationException, SfingeHibernateException{
		List lista =null; 
		switch(codigoSelect){
			case 1:
				lista = getInstanceDAO().getLstTipoArquivoTextoPrestacaoCompetenciaPorCodigo(strDataInicioCompetencia, strDataFimCompetencia, codigoBean);
				break; 
			case 2:
				lista = getInstanceDAO().getLstTipoArquivoTextoPrestacaoCompetenciaCodigo(strDataInicioCompetencia, strDataFimCompetencia);				
				break; 
			default:
				lista = getInstanceDAO().getLstTipoArquivoTextoPrestacaoCompetencia(strDataInicioCompetencia, strDataFimCompetencia);	
		} //end switch
		return lista; 
	}
	
	public TipoArquivoTextoPrestacaoTCE getChaveUnica(long codigoTipoArquivoTextoPrestacao)throws SfingeApplicationException, SfingeHibernateException{
		return this.getInstanceDAO().getChaveUnica(codigoTipoArquivoTextoPrestacao);
	}
	
	public void verificarChaveUnica(Object obj) throws SfingeApplicationException, SfingeHibernateException, SfingeUniqueKeyException{
		TipoArquivoTextoPrestacaoTCE tipoArquivoTextoPrestacao = (TipoArquivoTextoPrestacaoTCE)obj;
		if (this.getChaveUnica(tipoArquivoTextoPrestacao.getCodigoTipoArquivoTexto()) != null)
			throw new SfingeUniqueKeyException(51496L);
	}
}
