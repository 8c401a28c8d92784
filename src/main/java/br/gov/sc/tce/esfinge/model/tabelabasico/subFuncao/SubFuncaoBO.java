package br.gov.sc.tce.esfinge.model.tabelabasico.subFuncao;

import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeApplicationException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeUniqueKeyException;
import br.gov.sc.tce.esfinge.common.tabelabasico.SubFuncao;
import br.gov.sc.tce.esfinge.model.framework.tabelaBasica.TabelaBasicaCompetenciaBO;

import java.util.List;

/**
 * Camada de Negocio para acesso aos dados de sub-funcao.
 */
public class SubFuncaoBO extends TabelaBasicaCompetenciaBO
{
	/**
	 * Created on first use by getInstanceDAO and then kept for the life of this BO, so every call
	 * made through one BO shares the same DAO.
	 */
	SubFuncaoDAO subFuncaoDAO = null;

	//construtor
	public SubFuncaoBO(String sessionID, int identificadorUnidadeGestora) 
	{
		// The value 2 is passed to the superclass unchanged; TipoAcaoBO passes the same value.
		super(sessionID, 2, identificadorUnidadeGestora);
	}

	/**
	 * Retorna a referencia para a instancia unica da classe de DAO.
	 * @throws SfingeApplicationException
	 * @throws SfingeHibernateException
	 */
	public SubFuncaoDAO getInstanceDAO() throws SfingeApplicationException, SfingeHibernateException
	{
		if(subFuncaoDAO == null)
			subFuncaoDAO = new SubFuncaoDAO(super.getSessionID());
		return subFuncaoDAO;
	}

	/**
	 * Closes the Hibernate session after reading, so the list is fully loaded before the close.
	 */
	public List getSubFuncao() throws SfingeApplicationException, SfingeHibernateException
	{
		List list = this.getInstanceDAO().getSubFuncao();
		super.closeHibernateSession();
		return list;
	}
	
	public List getTipoSubFuncao(String strDataCompetencia) throws SfingeApplicationException, SfingeHibernateException
	{
		List list = this.getInstanceDAO().getTipoSubFuncao(strDataCompetencia);
		super.closeHibernateSession();
		return list;
	}
   
	
	/**
	 * Procura um objeto subfuncao no banco, utilizando
	 * 1 condicao segundo os atributos chaves da classe
	 * @throws SfingeApplicationException :  repassado do DAO
	 * @throws SfingeHibernateException :  repassado do DAO
	 */
	public SubFuncao getChaveUnica(long codigoSubFuncao) throws SfingeApplicationException, SfingeHibernateException
	{
		SubFuncao subFuncao = this.getInstanceDAO().getChaveUnica(codigoSubFuncao);
		return subFuncao;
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
		// Throws ClassCastException if obj is not a SubFuncao.
		SubFuncao subfuncao = (SubFuncao)obj;
		
		// A record is treated as duplicated as soon as any row has the same code, including the
		// record being checked itself.
		if (this.getChaveUnica(subfuncao.getCodigoSubFuncao()) != null)
		{
			//"Existe outra ocorrência com o mesmo id"
			throw new SfingeUniqueKeyException(25000L);	
		}
	}
}
