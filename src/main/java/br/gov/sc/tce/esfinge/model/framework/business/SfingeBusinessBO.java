/*
 * Supplies the shared services business objects build on: transaction control delegated to a
 * TransactionOptions bound to the session ID, classification of database errors, stored procedure
 * execution, competence-based period tests, and tests on the gestora unit's type and sphere.
 * Collaborators are fetched on first use and cached in fields, so later calls reuse them. These
 * are the StoredProcedureBO, the CompetenciaBO, the gestora unit and its type code. The competence
 * number is cached once non-zero, and each year test compares it with year-month numbers built
 * from strings. insereImportacao runs a stored procedure and rewraps its errors as
 * SfingeBusinessException.
 */
package br.gov.sc.tce.esfinge.model.framework.business;

import br.gov.sc.tce.IBO;
import br.gov.sc.tce.esfinge.common.entidades.unidadeGestora.IUnidadeGestora;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeApplicationException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeBusinessException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeSuperException;
import br.gov.sc.tce.esfinge.common.sp.AbstractStoredProcedureConfig;
import br.gov.sc.tce.esfinge.model.framework.competencia.CompetenciaBO;
import br.gov.sc.tce.esfinge.model.framework.entidades.unidadeGestora.UnidadeGestoraBO;
import br.gov.sc.tce.esfinge.model.framework.hibernate.HibernateSession;
import br.gov.sc.tce.esfinge.model.framework.hibernate.TransactionOptions;
import br.gov.sc.tce.esfinge.model.framework.log.LogManager;
import br.gov.sc.tce.esfinge.model.framework.sp.StoredProcedureBO;

import java.sql.SQLException;

import net.sf.hibernate.HibernateException;

/**
 * <p align="justify">
 *  Classe Base para todos os objetos de negócio (BO) da aplicação.
 * </p>
 */
public abstract class SfingeBusinessBO extends SfingeBO implements IBO {


    private TransactionOptions transactionOptions = null;

    /**
     * Left at 0 by the single-argument constructor; lookups of the gestora unit, the stored
     * procedure BO and the competence BO all use it.
     */
    private int  identificadorUnidadeGestora;
    
	private String titulo;   

    private StoredProcedureBO spBO;    
	
        
    
    /**
     * Kept apart from any competence BO a subclass holds. It is created by getInstanceCompetencia
     * and stays null if creation fails.
     */
    private CompetenciaBO competenciaBO = null;
    
    /**
     * Cached competence number in year-month form such as 200603; 0 means not yet read or the read
     * failed.
     */
    private int competenciaAtual = 0;
 
    /** Unidade Gestora */
    private IUnidadeGestora unidadeGestora;
    
    /**
     * Cached gestora unit type code; -1 means not yet loaded. The field is package-visible, so
     * classes in this package can read or change it directly.
     */
    int codigoTipoUnidade = -1;  
    

	public String getTitulo() {
        return titulo;
    }     

    public void setTitulo(String titulo) {
        this.titulo = titulo;
    }        
       

    public SfingeBusinessBO(String sessionID) {

        super(sessionID);
        // Created before the Hibernate session is requested, so the transaction methods have a
        // delegate even when that request fails.
        this.transactionOptions = new TransactionOptions(sessionID);
        try {
            //recupera uma sessão do Hibernate atrelada à SessionID
        	HibernateSession.getNewHibernateSession(sessionID);
        } catch (SfingeHibernateException e) {//falha ao obter a sessão é ignorada
        }
    }

    public SfingeBusinessBO(String sessionID, int identificadorUnidadeGestora) {
        // Chains to the session constructor first, so transaction options and session setup are
        // done before the identifier is stored.
        this(sessionID);
        this.identificadorUnidadeGestora = identificadorUnidadeGestora;
    }
    
    /** 
     * Não realiza nenhuma ação nesta classe.
     */
    protected void startTransaction() {
    }

    /** 
    * Inicia uma transação com o banco de dados
    * via servico de negocio.
    * 
    */
    protected void startEsfingeTransaction() {
    	this.transactionOptions.startEsfingeTransaction();
    }

    /**
     * Realiza o Rollback.
     */
    protected boolean rollback() {
        return this.transactionOptions.rollback();

    }
    
    /**
     * Realiza o Rollback.
     */
    protected boolean rollbackEsfingeTransaction() {
        return this.transactionOptions.rollbackEsfingeTransaction();
    }

    /**
     * Realiza o Commit.
     * 
     * @return boolean TRUE - O Commit foi realizado com sucesso.
     *                 FALSE - O Commit não foi realizado com sucesso.
     */
    protected boolean commit() throws HibernateException {
        return this.transactionOptions.commit();
    }

  
    /**
     * Realiza o Commit.
     * 
     * @return boolean TRUE - O Commit foi realizado com sucesso.
     *                 FALSE - O Commit não foi realizado com sucesso.
     */
    protected boolean commitEsfingeTransaction() throws HibernateException {
        return this.transactionOptions.commitEsfingeTransaction();
    }

    /**
     * Fecha a conexão com a base do Hibernate 
     */
    protected void closeHibernateSession() throws SfingeHibernateException {
       this.transactionOptions.closeHibernateSession();
    }

    /**
     * Retorna o Identificador de Sessão.
     * 
     * @return Identificador da Sessão.
     */
    protected String getSessionID() {
        return this.sessionID;
    }

    /**
     * Retorna o Identificador da Unidade Gestora.
     * 
     * @return Identificador da Unidade Gestora.
     */
    protected int getIdentificadorUnidadeGestora() {
        return identificadorUnidadeGestora;
    }

    //SQLException de UniqueError do banco de dados
    protected boolean isUniqueError(SQLException sqlEx) {
        // Each isUniqueError and isForeignKeyError overload only forwards to the static checks of
        // TransactionOptions, where the error rules live.
        return TransactionOptions.isUniqueError(sqlEx);
    }

    //Unique Error de uma HibernateException
    protected boolean isUniqueError(HibernateException hibEx) {
        return TransactionOptions.isUniqueError(hibEx);
    }

    //Unique Error de uma SfingeSuperException
    protected boolean isUniqueError(SfingeSuperException e) {
    	return TransactionOptions.isUniqueError(e);
    }
    
    //SQLException de ForeignKey do banco de dados
    protected boolean isForeignKeyError(SQLException sqlEx) {
        return TransactionOptions.isForeignKeyError(sqlEx);
    }

    //ForeignKey de uma HibernateException
    protected boolean isForeignKeyError(HibernateException hibEx) {
        return TransactionOptions.isForeignKeyError(hibEx);
    }

    //ForeignKey de uma SfingeSuperException
    protected boolean isForeignKeyError(SfingeSuperException e) {
    	return TransactionOptions.isForeignKeyError(e);
    }

    protected SQLException isSQLException(HibernateException hibernateException) {
        return transactionOptions.isSQLException(hibernateException);
    }
    
    private StoredProcedureBO getStoredProcedureBO() {
    	// Created on first need with the session and gestora identifier, then reused for all
    	// stored procedure calls of this object.
    	if (spBO == null) {
    		spBO = new StoredProcedureBO(getSessionID(), getIdentificadorUnidadeGestora());
    	}
    	return spBO;
    }
    
    
    protected boolean executarStoredProcedure(AbstractStoredProcedureConfig spConfig) throws SfingeHibernateException, SfingeBusinessException {
    	return getStoredProcedureBO().executarComValidacao(spConfig);
    }

    private boolean retornaCompetencia(String ano) {
    	boolean retorno = false;
    	try{
    		// Reads the competence only while the cache is 0. Any exception leaves 0, which is
    		// retried on the next call; this includes a null CompetenciaBO from
    		// getInstanceCompetencia.
    		if (competenciaAtual == 0)
    			competenciaAtual = this.getInstanceCompetencia().getCompetenciaAtual().getNumeroCompetencia();
    	} catch (Exception e) {
    		competenciaAtual = 0;
    	}
    	try {
    		// True only for the first half of the year. With ano "2005" the range is 200501 to
    		// 200506, so 200503 passes and 200507 fails; a cached 0 fails every range.
    		if (competenciaAtual >= Integer.parseInt(ano + "01") && competenciaAtual <= Integer.parseInt(ano + "06")) {
    			retorno =  true;
    		}    	
    	} catch(Exception e) {
    		retorno = false;
    	}
    	return retorno;
    }

    
    private boolean competenciaMaiorIgual (String ano) {
    	boolean retorno = false;
    	try{
    		if (competenciaAtual == 0)
    			competenciaAtual = this.getInstanceCompetencia().getCompetenciaAtual().getNumeroCompetencia();
    	} catch (Exception e) {
    		competenciaAtual = 0;
    	}
    	try {
    		// With ano "2006" the bound is 200601: 200512 gives false, while 200601 or any later
    		// competence gives true. A non-numeric ano makes parseInt throw, and the result is
    		// false.
    		if (competenciaAtual >= Integer.parseInt(ano + "01")) {
    			retorno =  true;
    		}    	
    	} catch(Exception e) {
    		retorno = false;
    	}
    	return retorno;    	    	
    }
    
    protected boolean is2005() {
    	return this.retornaCompetencia("2005");    	
    }
    
    
    protected boolean isMaiorIgual2006() {
    	return this.competenciaMaiorIgual("2006");    	    	
    }
    
	protected boolean is2007() {
    	return this.retornaCompetencia("2007");    	    	    		
    }
	
	public CompetenciaBO getInstanceCompetencia() {
		if (this.competenciaBO == null) {
			try {
				this.competenciaBO = new CompetenciaBO(this.sessionID, this.identificadorUnidadeGestora);
			} catch (SfingeHibernateException e1) {
				e1.printStackTrace();
			}
		}
		return this.competenciaBO;
	}

	protected boolean isMaiorIgual2007() {
    	return this.competenciaMaiorIgual("2007");    	    	
    }

	public boolean isUGEstadualModular() throws SfingeHibernateException, SfingeApplicationException{
    	// The type code is looked up once and cached. If the lookup throws, the exception
    	// propagates and the field stays -1, so the next call tries again.
    	if (codigoTipoUnidade == -1){
    	codigoTipoUnidade = getInstanceCompetencia().getUnidadeGesgtoraBO().get(this.identificadorUnidadeGestora).getTipoUnidade().getCodigoTipoUnidade();
    	}
	    	// True only for type codes 16, 17 and 18.
	    	if (	(codigoTipoUnidade == 18) || 
	    			(codigoTipoUnidade == 17) ||
	    			(codigoTipoUnidade == 16)
	    		){
	    		return true;
	    	} else {
	    		return false;
	    	}
    }

	public boolean isUGMunicipal() throws SfingeHibernateException, SfingeApplicationException{
    	IUnidadeGestora ug = getUnidadeGestora();
	    // Requires sphere code 2, read through getCodigo, and any unit type other than 5, the type
	    // isUGEmpresa accepts.
	    if(
	       (ug.getEnte().getTipoEsfera().getCodigo() == 2L) &&
	       (ug.getTipoUnidade().getCodigoTipoUnidade() != 5)
	      ){
	    return true;
	    } else {
	        return false;
	    }
    }
	
	public boolean isUGEstadual(){
		// Compares the sphere's getCodigo with 1.
		if(getUnidadeGestora().getEnte().getTipoEsfera().getCodigo() == 1L){
			return true;
		} else {
			return false;
	}
    }

	public boolean isUGEmpresa()
	{
		// isUGEmpresa, isUGEmpresaDependente, isCIConsorcio and isUGConsorcio each compare the
		// unit type code with a single value: 5, 14, 20 and 21 respectively.
		if (getUnidadeGestora().getTipoUnidade().getCodigoTipoUnidade() == 5)
		{
			return true;
		}
	    	return false;	
	}
	
	public boolean isUGEmpresaDependente()
	{
		if (getUnidadeGestora().getTipoUnidade().getCodigoTipoUnidade() == 14)
		{
			return true;
		}
	    	return false;	
	}
	
	public boolean isCIConsorcio(){
		if (getUnidadeGestora().getTipoUnidade().getCodigoTipoUnidade() == 20)
		{
			return true;
		}
	    return false;	
	}
	
	public boolean isUGConsorcio(){
		if (getUnidadeGestora().getTipoUnidade().getCodigoTipoUnidade() == 21)
		{
			return true;
		}
	    return false;	
	}
	protected boolean isMaiorIgual2008() {
    	return this.competenciaMaiorIgual("2008");    	    	     	    	
    }
    
    protected boolean isMaiorIgual2009() {
    	return this.competenciaMaiorIgual("2009");    	    	    		
    }

    protected boolean isMaiorIgual2010() {
    	return this.competenciaMaiorIgual("2010");    	    	    		
    }

	protected boolean isMaiorIgual2011() {
    	return this.competenciaMaiorIgual("2011");    	    	    		
    }

	protected boolean isMaiorIgual2012() {
    	return this.competenciaMaiorIgual("2012");
    }
	
	protected boolean isMaiorIgual2014() {
    	return this.competenciaMaiorIgual("2014");
    }
	
	protected boolean isMaiorIgual2015() {
    	return this.competenciaMaiorIgual("2015");
    }
	
	protected boolean isWebService2015() {
		// True only when isEsferaMunicipal holds, the competence is 201501 or later, and the unit
		// type is neither 5 nor 14. isEsferaMunicipal is evaluated first, so a missing unit yields
		// false before the type checks run.
		if(isEsferaMunicipal() && isMaiorIgual2015() && !isUGEmpresa() && !isUGEmpresaDependente())
		{
			return true;
		}
		
		return false;
	}

	protected boolean isMaiorIgual(String ano) {
    	return this.competenciaMaiorIgual(ano);    	    	    		
    }
	

	
	/**
	 * Treats two amounts as equal when they differ by at most 0.01 in absolute value: 10.00 and
	 * 10.005 are equal, 10.00 and 10.02 are not. Values that are exactly equal skip the tolerance
	 * test.
	 */
	public static boolean financeirosIguais(double valor1, double valor2) {
		boolean retorno = true;
		double valor = valor1 - valor2;
		if (valor < 0) valor *=-1; 
		if ((valor1 != valor2) && (valor > 0.01))
			retorno = false;
		return retorno;
		
	}
	
    public boolean isEsferaMunicipal() {
    	IUnidadeGestora unGest = null;
    	unGest = this.getUnidadeGestora();
        // A null unit, as returned after a failed lookup, counts as not municipal.
        if (unGest != null) {
        	// Reads the sphere through getTipoEsfera, where isUGMunicipal and isUGEstadual use
        	// getCodigo.
        	if (unGest.getEnte().getTipoEsfera().getTipoEsfera() == 2L) return true;
        	else return false;
        }
        return false;
	}

    /** Retorna a Unidade Gestora do identificador, recuperando-a apenas na primeira chamada. */
    public IUnidadeGestora getUnidadeGestora(){
    	// A failed lookup is only logged and leaves the field null, so the next call tries again
    	// and callers may receive null.
    	if (unidadeGestora == null) {
    		UnidadeGestoraBO unidadeGestoraBO = new UnidadeGestoraBO(this.sessionID,this.identificadorUnidadeGestora);
    		try {				
				unidadeGestora = unidadeGestoraBO.get(this.identificadorUnidadeGestora);
			} catch (Exception e) {
				LogManager.logInfo("SfingeBusinnesBO - não foi possível recuperar o objeto UnidadeGestora com identificador: " + this.identificadorUnidadeGestora);
				LogManager.logInfo(e.getMessage());			
			}
    	}
    	return unidadeGestora;
	}
    
    public int getCodigoTipoEsfera() throws SfingeHibernateException, SfingeApplicationException {
    	// getCodigoTipoEsfera and getCodigoTipoUnidade return the identifiers of the sphere and
    	// type objects, not the codes that the is… tests compare.
    	return getUnidadeGestora().getEnte().getTipoEsfera().getIdentificador();
    }

	public int getCodigoTipoUnidade() throws SfingeHibernateException, SfingeApplicationException {
    	return getUnidadeGestora().getTipoUnidade().getIdentificador();
    }
	
	public void insereImportacao(Object obj) throws SfingeApplicationException, SfingeHibernateException, SfingeBusinessException {
		try {
			// The cast requires obj to be an AbstractStoredProcedureConfig.
			executarStoredProcedure((AbstractStoredProcedureConfig) obj);
		} catch (SfingeBusinessException e) {
			// Keeps the business error code and adds the procedure name without its prefix as the
			// message parameter.
			throw new SfingeBusinessException(e.getErrorCode(), new String[]{((AbstractStoredProcedureConfig) obj).getNomeStoredProcedureSemPrefixo()}, e);
		} catch (Exception e) {
			// Any other failure becomes a business error whose code is the procedure's output
			// value when that value is positive, else 1304.
			throw new SfingeBusinessException(((AbstractStoredProcedureConfig) obj).getSaida() > 0 ? ((AbstractStoredProcedureConfig) obj).getSaida() : 1304, e);
		}
	}

}
