package br.gov.sc.tce.esfinge.model.tabelabasico.tipoAcao;

import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeApplicationException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeUniqueKeyException;
import br.gov.sc.tce.esfinge.common.tabelabasico.TipoAcao;
import br.gov.sc.tce.esfinge.model.framework.tabelaBasica.TabelaBasicaCompetenciaBO;

import java.util.List;

import net.sf.hibernate.HibernateException;

/**
 * Camada de Negocio para acesso ao cadastro de tipo de ação
 * 
 */
public class TipoAcaoBO extends TabelaBasicaCompetenciaBO
{
	/**
	 * Created on first use and reused for every call made through this BO.
	 */
	private  TipoAcaoDAO tipoAcaoDAO = null;
	
	/**
	 * Construtor
	 * @param sessionID : identificador da sessão
	 */
	public TipoAcaoBO(String sessionID,int identificadorUnidadeGestora)
	{
		// The value 2 is the same one SubFuncaoBO passes to the superclass.
		super(sessionID, 2, identificadorUnidadeGestora);		
	}

	/**
	 * Retorna uma lista de Tipo de Ação do sistema.
	 * @return lista de tipo de ação
	 * @param strDataCompetencia
	 * @throws SfingeApplicationException : Erro na aplicação, repassa o erro do DAO 
	 */
	public List getTipoAcao(String strDataCompetencia) throws SfingeApplicationException, SfingeHibernateException
	{
		List list = this.getInstanceDAO().getTipoAcao(strDataCompetencia);
		super.closeHibernateSession();
		return(list);
		
	}
	
	/**
	 * Obtém a lista de tipos de ação por competência.
	 * 
	 * @return lista de tipo de ação
	 * @param competenciaInicial - data de ativação.
	 * @param competenciaFinal - data de desativação.
	 * @throws SfingeApplicationException
	 * @throws SfingeHibernateException
	 */
	public List getTipoAcaoPorCompetencia(String competenciaInicial, String competenciaFinal) throws SfingeApplicationException, SfingeHibernateException
	{
		// The two competence strings are passed unchanged to the DAO query and the session is
		// closed afterwards.
		List list = this.getInstanceDAO().getTipoAcaoPorCompetencia(competenciaInicial, competenciaFinal);
		super.closeHibernateSession();
		return(list);
		
	}
    
	/**
	 * A instancia de 'TipoAcaoDAO' sera realizada apenas uma vez.<br> 
	 * usado em todos os métodos da classe TipoAcaoBO.
	 * @return referencia a instancia de 'TipoAcaoDAO'
	 * @throws SfingeApplicationException : Erro na aplicação, repassa o erro do DAO
	 * @throws SfingeHibernateException : Erro no Hibernate, repassa o erro do DAO
	 */
	public TipoAcaoDAO getInstanceDAO() throws SfingeApplicationException, SfingeHibernateException
	{
		if(tipoAcaoDAO == null)
			tipoAcaoDAO = new TipoAcaoDAO(super.getSessionID());
		return tipoAcaoDAO;
	}

	/**
	 * Retorna um TipoAcao, utilizando
	 * 1 condicional igual segundo atributo chave do objeto TipoAcao 
	 * @param codigoTipoAcao: codigo do tipo de ação para a condicional 'igual'
	 * @param isCommit : fecha ou não a sessão ao final
	 * @return TipoAcao
	 */
	public TipoAcao getChaveUnica(long codigoTipoAcao, boolean isCommit) throws SfingeApplicationException, SfingeHibernateException
	{
		try {
			return this.getInstanceDAO().getChaveUnica(codigoTipoAcao);
		}
	  catch (HibernateException e) {
			throw new SfingeApplicationException(1303L, e);
	  } finally {
		  if (isCommit)
			  super.closeHibernateSession();
	  }
	}
	
	/**
	 * Verifies that no other record with the same unique key exists.
	 * 
	 * @param obj: data to be verified.
	 * @throws SfingeApplicationException :  client application error
	 * @throws SfingeHibernateException :  hibernate linkage error
	 * @throws SfingeUniqueKeyException : duplicated key.
	 */
	public void verificarChaveUnica(Object obj) throws SfingeApplicationException, SfingeHibernateException, SfingeUniqueKeyException
	{
		TipoAcao tipoacao = (TipoAcao)obj;
		
		// Passes true, so the session is closed after the check; any record with the same code,
		// even this one, counts as a duplicate.
		if (this.getChaveUnica(tipoacao.getTipoAcao(),true) != null)
		{
			//"Existe outra ocorrência com o mesmo id"
			throw new SfingeUniqueKeyException(25700L);	
		}
	}
 
}
