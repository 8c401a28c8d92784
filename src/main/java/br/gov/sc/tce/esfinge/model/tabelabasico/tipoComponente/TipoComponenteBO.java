package br.gov.sc.tce.esfinge.model.tabelabasico.tipoComponente;

import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeApplicationException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeUniqueKeyException;
import br.gov.sc.tce.esfinge.common.tabelabasico.TipoComponente;
import br.gov.sc.tce.esfinge.model.framework.tabelaBasica.TabelaBasicaCompetenciaBO;

/**
 * Business object for TipoComponente records; it reaches the database only through a DAO it
 * creates on first use.
 */
public class TipoComponenteBO extends TabelaBasicaCompetenciaBO 
{
	/**
	 * Stays null until getInstanceDAO is first called, so building the BO opens nothing.
	 */
	private TipoComponenteDAO tipoComponenteDAO = null;
	
    /** 
     * TipoComponenteBO
     *
     * Construtor da classe
     * @param sessionID
     * @param identificadorUnidadeGestora
     */
    public TipoComponenteBO(String sessionID, int identificadorUnidadeGestora )
    {
        super( sessionID, 2, identificadorUnidadeGestora );
    }
	
    
   /** 
     * getInstanceDAO
     *
     * Recupera a instancia do DAO 
     * @return TipoComponenteDAO
     * @throws SfingeApplicationException
     * @throws SfingeHibernateException
     */
	public TipoComponenteDAO getInstanceDAO() 
		throws	SfingeApplicationException, 
				SfingeHibernateException
	{
		// Lazy creation: every later call on this BO reuses the same DAO, and so the same session
		// ID.
		if(tipoComponenteDAO == null)
			tipoComponenteDAO = new TipoComponenteDAO(super.getSessionID());
	               
		return tipoComponenteDAO; 
	}
	

   /** 
     * getChaveUnica
     *
     * Esse método recupera a chave unica atravez do código da entidade.
     * @param codigoTipoComponente
     * @return TipoComponente
	 * @throws SfingeApplicationException
	 * @throws SfingeHibernateException
     */		
	public TipoComponente getChaveUnica(int codigoTipoComponente) 
		throws 	SfingeApplicationException, 
				SfingeHibernateException
	{		
		return this.getInstanceDAO().getChaveUnica(codigoTipoComponente);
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
	     TipoComponente tipocomponente = (TipoComponente)objeto;

	     // A non-null result means a record with this code already exists, so the code alone
	     // decides uniqueness.
	     if ( this.getChaveUnica(tipocomponente.getCodigoTipoComponente()) != null)
		 {
			// Only the message code is passed; the caller turns it into the text shown to the
			// user.
			throw new SfingeUniqueKeyException(27700L);
		 }
	 }
}
