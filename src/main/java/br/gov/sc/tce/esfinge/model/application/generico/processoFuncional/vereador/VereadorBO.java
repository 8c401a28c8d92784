/*
 * Carries out Vereador business operations for one session and unit identifier, both given to the
 * constructor and passed on to every VereadorlDAO call. Reads and writes go through a DAO that is
 * created lazily, once per BO. Writes commit on success, roll back on HibernateException and map
 * failures to SfingeApplicationException codes, while the list reads and the write methods close
 * the Hibernate session in a finally block. The IImportacaoBO methods serve an import flow:
 * insereImportacao stores one bean, verificarChaveUnica rejects duplicates,
 * verificarRegraImportacao collects validation errors into a list, and verificarRegraNegocioRem
 * runs a minimum-count check.
 */
package br.gov.sc.tce.esfinge.model.application.generico.processoFuncional.vereador;

import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeApplicationException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeBusinessException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeHibernateException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeSuperException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeUniqueKeyException;
import br.gov.sc.tce.esfinge.common.model.exceptions.SfingeValidateException;
import br.gov.sc.tce.esfinge.generico.application.processoFuncional.beans.Vereador;
import br.gov.sc.tce.esfinge.model.application.generico.impexp.exception.ImpExpException;
import br.gov.sc.tce.esfinge.model.application.generico.importacao.IImportacaoBO;
import br.gov.sc.tce.esfinge.model.framework.business.SfingeBusinessBO;
import br.gov.sc.tce.esfinge.model.framework.dao.SfingeBusinessDAO;

import java.util.List;

import net.sf.hibernate.HibernateException;

public class VereadorBO extends SfingeBusinessBO implements IImportacaoBO {
  /**
   * Set only by getInstanceDAO and reused by every later call on this BO.
   */
  private VereadorlDAO dao = null;
    
  public VereadorBO(String sessionID, int identificadorUnidadeGestora){
    super(sessionID, identificadorUnidadeGestora);    
  }
  
  public VereadorlDAO getInstanceDAO() throws SfingeApplicationException, SfingeHibernateException{
    // The DAO is built with the session ID held by this BO, so all of its queries run in that
    // session.
    if(this.dao == null) {
      this.dao = new VereadorlDAO(super.getSessionID());      
    }
    return this.dao;
  }
  
  public List getListVereador() throws SfingeApplicationException, SfingeHibernateException{
    List result = null;
    try {
      result = getInstanceDAO().getListVereador(this.getIdentificadorUnidadeGestora());
    } finally {
      // Closing in finally ends the session even when the query throws.
      super.closeHibernateSession();    	      
    }
    
    return result;
  }
  
  /**
   * Differs from the no-argument form by also filtering on competencia.
   */
  public List getListVereador(int competencia) throws SfingeApplicationException, SfingeHibernateException{
	  List result = null;
	  try {
		  result = getInstanceDAO().getListVereador(competencia, this.getIdentificadorUnidadeGestora());
	  } finally {
		  super.closeHibernateSession();    	      
	  }
	  
	  return result;
  }
  
  public void incluir(Vereador vereador)throws SfingeApplicationException, SfingeHibernateException, SfingeBusinessException{
    try{
      getInstanceDAO().incluir(vereador, this.getIdentificadorUnidadeGestora());
      // The DAO wraps its own HibernateException into SfingeApplicationException, which passes
      // through this method uncaught. The catch below therefore handles failures raised by commit.
      super.commit();
    }catch(HibernateException e){
      super.rollback();
      // A unique-key violation becomes the Vereador uniqueness message, and any other failure
      // becomes code 1304.
      if(super.isUniqueError(e)){
        throw new SfingeApplicationException(Vereador.MSG_ERRO_UNICIDADE);
      }else{
        throw new SfingeApplicationException(1304);
      }
      
    } finally {
      closeHibernateSession();
    }
  }
  
  public void alterar(Vereador vereador) throws SfingeApplicationException, SfingeHibernateException, SfingeBusinessException{
    try{
      getInstanceDAO().alterar(vereador, this.getIdentificadorUnidadeGestora());
      super.commit();
    }catch(HibernateException e){
      // Any commit failure is rolled back and reported as code 1310.
      super.rollback();
      throw new SfingeApplicationException(1310);
    } finally {
      closeHibernateSession();
    }
  }
  
  public void excluir(Vereador vereador)throws SfingeApplicationException, SfingeHibernateException, SfingeBusinessException{
    try {
      getInstanceDAO().excluir(vereador, this.getIdentificadorUnidadeGestora());
      super.commit();
    }catch(HibernateException e){
      // Reported as code 1310, the same code a failed update uses here.
      super.rollback();
      throw new SfingeApplicationException(1310);
    } finally {
      closeHibernateSession();
    }
  }
  
  /**
   * Applies the same filters as getListVereador(int). Only the order of the criteria differs in
   * the DAO.
   */
  public List getListVereadorPorCompetencia(int competencia) throws SfingeApplicationException, SfingeHibernateException{
    List result = null;
    try {
      result = getInstanceDAO().getListVereadorPorCompetencia(competencia, this.getIdentificadorUnidadeGestora());
    } finally {
      super.closeHibernateSession();    	      
    }
    
    return result;
  }

  /**
   * Commits after each bean, so each imported Vereador is stored in its own transaction. This
   * method does not close the session itself.
   */
  public void insereImportacao(Object obj) throws SfingeApplicationException,SfingeHibernateException,SfingeBusinessException{

	  try{
		  VereadorlDAO dao = getInstanceDAO();
		  dao.incluir((Vereador)obj, this.getIdentificadorUnidadeGestora());
			// A commit failure is rolled back and reported as an insert error.
			try{
			super.commit();
			}catch(HibernateException he){
			super.rollbackEsfingeTransaction();  
			throw new SfingeApplicationException(1304);
			}
	  }catch(SfingeApplicationException sfinge){
	    //testa se é uma exception de unique
	    if (SfingeBusinessDAO.isUniqueError(sfinge)){
	      throw new SfingeBusinessException(Vereador.MSG_ERRO_UNICIDADE);
	    }else{
	      // Any other application error is rethrown unchanged.
	      throw sfinge;
	    }
	  }catch(ClassCastException cce){
	    //Em caso dos nomes das classes não baterem com as tabelas
	    //context da importação serão invocados metodos com ClassCastException
	    throw new SfingeBusinessException(1312, cce);
	  }
	}
  
  
  /**
   * Throws SfingeUniqueKeyException when the DAO finds a row with the same CPF and competencia in
   * this unit. An argument that is not a Vereador fails the cast with ClassCastException.
   */
  public void verificarChaveUnica(Object obj) throws SfingeApplicationException,SfingeHibernateException,SfingeUniqueKeyException{
	  if (getInstanceDAO().verificarChaveUnica((Vereador)obj,this.getIdentificadorUnidadeGestora()) != null)
	    throw new SfingeUniqueKeyException(Vereador.MSG_ERRO_UNICIDADE);
	}
  
  /**
   * A validation error is added to lstErro as a SfingeBusinessException with the same error code
   * instead of being thrown, so the caller can gather errors across many beans.
   */
  public void verificarRegraImportacao(Object bean, java.util.List lstErro) {
	  Vereador vereador = (Vereador)bean;
	  try{
		 vereador.validate();	  
	  }catch(SfingeValidateException sve) {
		  SfingeBusinessException sbe = new SfingeBusinessException(sve.getErrorCode());
		lstErro.add(sbe);
	  }
  }
  
  public void verificarRegraNegocioRem(Object bean, List lstErro) {
  }
  
  /**
   * Returns false with no checks.
   */
  public boolean verificarRegraIndividual() {
	  return false;
  }
  
  public void verificarRegraNegocioRem(List lstErro) {
	  // The list-level business rule is the CON506 count check.
	  con506(lstErro);
  }
  
  public List getListaRegistro() throws NumberFormatException, SfingeApplicationException, SfingeHibernateException, SfingeBusinessException {
	  return null;
  }
  
  public String gerarLinha(Object bean) throws SfingeApplicationException, SfingeBusinessException, SfingeHibernateException {
	  return null;
  }
  
  public void iniciar() throws ImpExpException {
  }
  
  public List getListaConfig() {
	  return null;
  }
  
  public void verificarRegraNegocioImp(Object bean, List lstErro)throws SfingeHibernateException, SfingeApplicationException {
  }
  
  public void finalizar() throws ImpExpException {
  }
  
  public String getNomeArquivoIntermediario() {
	  return null;
  }
  
  /**
   * Adds an error, without throwing, when the current competencia has fewer than 9 Vereador rows
   * for this unit. For example, a count of 7 adds a SfingeBusinessException with arguments
   * "CON506", "7" and "9", while a count of 9 or more adds nothing.
   */
  private void con506(List lstErro){
	    try {
	    	// The competencia comes from the current competencia of the instance, not from any
	    	// bean.
	    	int competencia = this.getInstanceCompetencia().getCompetenciaAtual().getNumeroCompetencia();
	    	int unidadeGestora = this.getIdentificadorUnidadeGestora();
	    	int quantidadeVereadores = getInstanceDAO().countVereador(competencia, unidadeGestora);
	    	if  (quantidadeVereadores < 9){
	    		lstErro.add(new SfingeBusinessException( Vereador.MSG_VALOR_MINIMO_VEREADORES, new String[] {"CON506", new StringBuffer(String.valueOf(quantidadeVereadores)).toString(), "9"}, 1));
	    	}
	    } catch (SfingeSuperException e) {
	      // A SfingeSuperException from the lookup or the count is printed and swallowed, so in
	      // that case the list gains no error.
	      e.printStackTrace();
	    }
	  }

  public Vereador getLastAddress(long numeroCpf) throws SfingeApplicationException, SfingeHibernateException,
		SfingeUniqueKeyException {
	  // Yields null when the DAO finds no row for the CPF.
	  return getInstanceDAO().getLastAddress(numeroCpf, this.getIdentificadorUnidadeGestora());
  }
  
  
}
