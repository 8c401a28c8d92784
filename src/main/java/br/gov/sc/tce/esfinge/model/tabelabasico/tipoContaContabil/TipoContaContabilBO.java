package br.gov.sc.tce.esfinge.model.tabelabasico.tipoContaContabil;

import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeApplicationException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeUniqueKeyException;
import br.gov.sc.tce.esfinge.common.tabelabasico.TipoContaContabil;
import br.gov.sc.tce.esfinge.model.framework.tabelaBasica.TabelaBasicaCompetenciaBO;

/**
 * Business object for TipoContaContabil records; it reaches the database only through a DAO it
 * creates on first use.
 */
public class TipoContaContabilBO extends TabelaBasicaCompetenciaBO 
{
	/**
	 * Stays null until getInstanceDAO is first called, so building the BO opens nothing.
	 */
	private TipoContaContabilDAO tipoContaContabilDAO = null;
	
    /** 
     * TipoContaContabilBO
     *
     * Construtor da classe
     * @param sessionID
     * @param identificadorUnidadeGestora
     */
    public TipoContaContabilBO(String sessionID, int identificadorUnidadeGestora )
    {
        super( sessionID, 2, identificadorUnidadeGestora );
    }
	
    
   /** 
     * getInstanceDAO
     *
     * Recupera a instancia do DAO 
     * @return TipoContaContabilDAO
     * @throws SfingeApplicationException
     * @throws SfingeHibernateException
     */
	public TipoContaContabilDAO getInstanceDAO() 
		throws	SfingeApplicationException, 
				SfingeHibernateException
	{
		// Lazy creation: every later call on this BO reuses the same DAO, and so the same session
		// ID.
		if(tipoContaContabilDAO == null)
			tipoContaContabilDAO = new TipoContaContabilDAO(super.getSessionID());
	               
		return tipoContaContabilDAO; 
	}

	
   /** 
     * getChaveUnica
     *
     * Esse método recupera a chave unica atravez do código da entidade.
     * @param codigoTipoContaContabil
     * @return TipoContaContabil
	 * @throws SfingeApplicationException
	 * @throws SfingeHibernateException
     */		
	public TipoContaContabil getChaveUnica(int codigoTipoContaContabil) 
		throws 	SfingeApplicationException, 
				SfingeHibernateException
	{		
		return this.getInstanceDAO().getChaveUnica(codigoTipoContaContabil);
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
	     TipoContaContabil tipocontacontabil = (TipoContaContabil)objeto;

	     // A non-null result means a record with this code already exists, so the code alone
	     // decides uniqueness for both insert and update.
	     if ( this.getChaveUnica(tipocontacontabil.getCodigoTipoContaContabil()) != null)
		 {
			// Only the message code is passed; the caller turns it into the text shown to the
			// user.
			throw new SfingeUniqueKeyException(27800L);
		 }
	 }
}
