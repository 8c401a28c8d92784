package br.gov.sc.tce.esfinge.model.tabelabasico.tipoContrapartida;

import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeApplicationException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeUniqueKeyException;
import br.gov.sc.tce.esfinge.common.tabelabasico.TipoContrapartida;
import br.gov.sc.tce.esfinge.model.framework.tabelaBasica.TabelaBasicaCompetenciaBO;

import java.util.List;

/**
 * Business object for TipoContrapartida records: code uniqueness checks and lists filtered by a
 * competence period.
 */
public class TipoContrapartidaBO extends TabelaBasicaCompetenciaBO
{
	/**
	 * Set to null in the constructor and created on first use by getInstanceDAO.
	 */
	private TipoContrapartidaDAO tipoContrapartidaDAO;

   /**
	* Construtor da classe
	* Classe construtora da TABELA TipoContrapartida
	* @param sessionID
	* @param identificadorUnidadeGestora
	*/
   public TipoContrapartidaBO( String sessionID, int identificadorUnidadeGestora )
   {
	super( sessionID, 2, identificadorUnidadeGestora );
	tipoContrapartidaDAO = null;
   }


  /**
	* Recupera o DAO da classe
	* @return  	TipoContrapartidaDAO
	* @throws 	SfingeApplicationException
	* @throws 	SfingeHibernateException
	*/
   public TipoContrapartidaDAO getInstanceDAO()
   		throws SfingeApplicationException, SfingeHibernateException
   {
	// Lazy creation: every later call on this BO reuses the same DAO, and so the same session ID.
	if( tipoContrapartidaDAO == null )
	tipoContrapartidaDAO = new TipoContrapartidaDAO( super.getSessionID() );
	return tipoContrapartidaDAO;
   }


   /**
    * Entry point for the remote manager. It closes the Hibernate session before returning, so the
    * list must not depend on lazy loading afterwards.
    */
   public List getLstTipoContrapartida(String strDataInicioCompetencia, String strDataFimCompetencia, int codigoSelect, long codigoTipoContrapartida)
   		throws SfingeApplicationException, SfingeHibernateException
   {
	List lstTipoContrapartida;
	// codigoTipoContrapartida is only used when codigoSelect is 1; for other values it is ignored.
	lstTipoContrapartida = this.obtemLista(strDataInicioCompetencia, strDataFimCompetencia, codigoSelect, codigoTipoContrapartida);
	super.closeHibernateSession();
	return lstTipoContrapartida;
   }


   /**
	* Seleciona a consulta conforme codigoSelect: 1 filtra pelo código,
	* 2 ordena pelo código, os demais valores trazem a lista da competência.
	*/
   public List obtemLista(String strDataInicioCompetencia, String strDataFimCompetencia, int codigoSelect, long codigoBean)
   		throws SfingeApplicationException, SfingeHibernateException
   {
	List lista=null;
	switch( codigoSelect )
	{
	case 1:
		lista = this.getInstanceDAO().getLstTipoContrapartidaCompetenciaPorCodigo(strDataInicioCompetencia, strDataFimCompetencia, codigoBean);
		break;
	case 2:
		lista = this.getInstanceDAO().getLstTipoContrapartidaCompetenciaCodigo(strDataInicioCompetencia, strDataFimCompetencia);
		break;
	// Any value other than 1 or 2, including 0, falls back to the plain competence list.
	default:
		lista = this.getInstanceDAO().getLstTipoContrapartidaCompetencia(strDataInicioCompetencia, strDataFimCompetencia);
	}

	return lista;
   }


   /** 
     * getChaveUnica
     *
     * Esse método recupera a chave unica atravez do código da entidade.
     * @param codigoTipoContrapartida
     * @return TipoContrapartida
	 * @throws SfingeApplicationException
	 * @throws SfingeHibernateException
     */		
	public TipoContrapartida getChaveUnica(long codigoTipoContrapartida) 
		throws 	SfingeApplicationException, 
				SfingeHibernateException
	{		
		// The code is a long here, unlike the int codes of the other basic tables.
		return this.getInstanceDAO().getChaveUnica(codigoTipoContrapartida);
	}


   /**
     * verificarChaveUnica
     * 
     * Verifica se já existe um registro idêntico (chave unica) ao registro atual (não deve ser permitida a inclusão ou alteração).
     * @param objeto
     * @throws SfingeApplicationException
     * @throws SfingeHibernateException
     * @throws SfingeUniqueKeyException
     */
	 public void verificarChaveUnica( Object objeto )
			 throws SfingeApplicationException, 
			 		SfingeHibernateException, 
			 		SfingeUniqueKeyException
	 {
	     TipoContrapartida tipoContrapartida = (TipoContrapartida)objeto;

	     // A non-null result means a record with this code already exists, so the code alone
	     // decides uniqueness.
	     if ( this.getChaveUnica(tipoContrapartida.getCodigoTipoContrapartida()) != null)
		 {
			// Only the message code is passed; the caller turns it into the text shown to the
			// user.
			throw new SfingeUniqueKeyException(51498L);
		 }
	 }
}
